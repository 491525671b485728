package galmetor.tshilubabibleverses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/**
 * The app's backend for tests and the start: serves the static files of stubs/server on
 * 127.0.0.1, and runs the main looper until the app's replies have arrived.
 */
public final class ContentServer {
    public static final String BASE = "http://127.0.0.1:8765/";
    /**
     * Resolved against the working directory of the test run.
     */
    private static final Path ROOT = Paths.get("stubs/server").toAbsolutePath().normalize();
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        // Starts once per class loader; later calls do nothing.
        if (server != null) {
            return;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        } catch (BindException e) {
            // Each Robolectric sandbox loads this class afresh with server null. There, binding
            // fails because the port already serves the same files.
            return; // served already, by this class in another Robolectric sandbox of the same JVM
        }
        server.createContext("/", exchange -> {
            // The leading slash is dropped so the path resolves under ROOT. Anything that
            // normalizes outside ROOT, or is not a regular file, gets a 404.
            Path file = ROOT.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (file.startsWith(ROOT) && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                // The body length is known, so the reply has a fixed length. The -1 in the 404
                // reply means no body.
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        // Daemon threads let the JVM exit without stopping the server.
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r);
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** Runs the main looper, letting 100 ms of clock pass each round, until done holds (10 s at most). */
    public static void await(BooleanSupplier done) {
        // 200 rounds advance 20 s of looper clock and sleep about 10 s of real time. When time
        // runs out it returns silently, and callers assert afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // Real time for the server threads and the app's network calls to finish.
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** As the host would: starts the activity that from asked for, checking it is of the given class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Activity next = next(from);
        assertEquals(type, next.getClass());
        return type.cast(next);
    }

    /** As the host would: starts the activity that from asked for. */
    public static Activity next(Activity from) {
        Intent[] intent = new Intent[1];
        // A one-element array, since the lambda cannot assign a local variable.
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), intent[0]);
        try {
            Class<? extends Activity> type = Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start and resume.
            return Robolectric.buildActivity(type, intent[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
