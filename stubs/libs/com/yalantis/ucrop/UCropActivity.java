// Stand-in for uCrop's UCropActivity, written for this project (own code from the callers, not the maker's).
// The served uCrop 2.2.0 builds this screen on the pre-AndroidX support library, which the app does not have, so the
// real class cannot even be loaded; uCrop's other classes (UCrop: of, withMaxResultSize, getIntent, getOutput) work.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops with no frame to drag: the whole picture at EXTRA_INPUT_URI, scaled down to fit the maximum size, goes as a
 * JPEG to EXTRA_OUTPUT_URI. The result is uCrop's: RESULT_OK with the output Uri, or RESULT_ERROR with the error.
 */
public class UCropActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri input = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        int maxX = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        try {
            Bitmap picture;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                picture = BitmapFactory.decodeStream(in);
            }
            if (picture == null) throw new IOException("Not a picture: " + input);
            float scale = maxX > 0 && maxY > 0
                    ? Math.min(1f, Math.min((float) maxX / picture.getWidth(), (float) maxY / picture.getHeight())) : 1f;
            Bitmap cropped = Bitmap.createScaledBitmap(picture, Math.max(1, Math.round(picture.getWidth() * scale)),
                    Math.max(1, Math.round(picture.getHeight() * scale)), true);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
