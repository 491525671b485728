package galmetor.tshilubabibleverses;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import galmetor.tshilubabibleverses.Tshiluba_Ads.Tshiluba_Wallpaper;
import galmetor.tshilubabibleverses.Tshiluba_Start.Tshiluba_Main;

/**
 * The start (README; not part of the test run): runs the app in Robolectric, its host. It serves
 * stubs/server, launches Splash pointed at it, starts each activity the app asks for and prints
 * each screen it reaches, ending on Tshiluba_Main once its categories have loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Started before Splash, which reads from the server as it starts.
        ContentServer.start();
        Activity screen = Robolectric.buildActivity(ServedSplash.class).setup().get();
        show(screen, "Splash (settings pointed at " + ContentServer.BASE + ")");
        // If an activity starts nothing, next fails its assertNotNull once await gives up.
        while (!(screen instanceof Tshiluba_Main)) {
            screen = ContentServer.next(screen);
            show(screen, screen.getClass().getSimpleName());
        }
        Tshiluba_Wallpaper tshilubaWallpaper = Tshiluba_Wallpaper.getInstance();
        // The categories arrive asynchronously. If await times out, the list is empty and nothing
        // is printed for it.
        ContentServer.await(() -> !tshilubaWallpaper.list.isEmpty());
        StringBuilder categories = new StringBuilder();
        for (int i = 0; i < tshilubaWallpaper.list.size(); i++) {
            categories.append(i == 0 ? "" : ", ").append(tshilubaWallpaper.list.get(i).getName());
        }
        System.out.println("   categories loaded: " + categories + "; daily verses: " + tshilubaWallpaper.getalldailyverse.size());
    }

    private static void show(Activity screen, String name) {
        System.out.println("== " + name);
        texts(screen.getWindow().getDecorView());
    }

    private static void texts(View view) {
        // Invisible and gone subtrees are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   [" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
