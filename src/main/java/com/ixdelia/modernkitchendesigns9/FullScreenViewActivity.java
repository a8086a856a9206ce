/*
 * Reads the "position" extra and loads, with Picasso, the image at that index of
 * ItemRegistry.imageUrls into the layout's only ImageView; the registry must already hold an entry
 * there.
 */
package com.ixdelia.modernkitchendesigns9;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

/**
 * Shows one grid image full-screen: the "position" extra indexes ItemRegistry.imageUrls.
 */
public class FullScreenViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_view);

        // A missing extra gives 0, the first image.
        int position = getIntent().getIntExtra("position", 0);
        ImageView imageView = findViewById(R.id.imgDisplay);
        Picasso.with(this).load(ItemRegistry.imageUrls.get(position)).into(imageView);
    }
}
