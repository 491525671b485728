/*
 * Sets the activity_saveimage layout and hides the status bar with the full-screen window flag. It
 * then decodes the file at the path it was given and sets the bitmap directly on the view.
 */
package galmetor.tshilubabibleverses.Tshiluba_Activity_Verse;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import galmetor.tshilubabibleverses.R;
import galmetor.tshilubabibleverses.databinding.ActivitySaveimageBinding;

/**
 * Shows the picture saved by the editor, from the "pathname" extra.
 */
public class Tshiluba_Saveimage extends AppCompatActivity {

    ActivitySaveimageBinding saveimageBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveimageBinding = DataBindingUtil.setContentView(this, R.layout.activity_saveimage);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // BitmapFactory.decodeFile returns null for a missing or unreadable file, which leaves the
        // view empty. The decode runs on the main thread.
        saveimageBinding.saveImage.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("pathname")));
    }
}
