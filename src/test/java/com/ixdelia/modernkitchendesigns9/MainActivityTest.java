package com.ixdelia.modernkitchendesigns9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.time.Duration;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Before
    public void clearSharedState() {
        // Static state outlives an activity, and Robolectric keeps it from one test to the next.
        ItemRegistry.imageUrls.clear();
        ItemRegistry.linkUrls.clear();
        InterstitialAdHelper.interstitialAd = null;
    }

    @Test
    public void mainScreenShowsTheBundledImagesInTwoColumnsInOrder() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_view);

        assertEquals(49, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(49, new HashSet<>(ItemRegistry.imageUrls).size());
        assertEquals("file:///android_asset/5415a19d-a64e-4b62-804d-7f81a551a75d.jpg", ItemRegistry.imageUrls.get(0));
        assertEquals("file:///android_asset/10dc9ed0-439b-4b35-8d2a-5299540569f6.jpg", ItemRegistry.imageUrls.get(48));
        for (int i = 0; i < 49; i++) {
            assertEquals(ItemRegistry.imageUrls.get(i), activity.items.get(i).getMedia());
        }
        View first = cell(grid, 0);
        View second = cell(grid, 1);
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        assertEquals(assetColour(0), shownColour((ImageView) first.findViewById(R.id.image)));
        assertEquals(assetColour(1), shownColour((ImageView) second.findViewById(R.id.image)));
    }

    @Test
    public void tapOnBundledImageOpensItFullScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap((RecyclerView) activity.findViewById(R.id.recycler_view), 2);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("position", -1));

        FullScreenViewActivity fullScreen = Robolectric.buildActivity(FullScreenViewActivity.class, started).setup().get();
        assertEquals(assetColour(2), shownColour((ImageView) fullScreen.findViewById(R.id.imgDisplay)));
    }

    @Test
    public void firstResumeHasNoInterstitialButBuildsAHelperThatLoadsOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(activity.interstitialAd);

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(InterstitialAdHelper.getInterstitialAd().a());
    }

    @Test
    public void loadedInterstitialIsShownAndItsCloseOpensTheTappedImage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        MainActivity activity = controller.get();
        assertSame(InterstitialAdHelper.getInterstitialAd(), activity.interstitialAd);
        assertTrue(activity.interstitialAd.a());

        tap((RecyclerView) activity.findViewById(R.id.recycler_view), 3);
        assertFalse(activity.interstitialAd.a());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("position", -1));
    }

    @Test
    public void bannerAndSpacerStayHiddenUntilAnAdLoads() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        View banner = activity.findViewById(R.id.adView);
        View spacer = activity.findViewById(R.id.blankView);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, spacer.getVisibility());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, spacer.getVisibility());
    }

    @Test
    public void everyResumeCountsUpProcessLogin() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2, controller.get().preferences.getInt("processLogin", -1));

        controller.pause().resume();
        controller.pause().resume();
        assertEquals(4, controller.get().preferences.getInt("processLogin", -1));
    }

    static View cell(RecyclerView grid, int position) {
        return grid.getLayoutManager().findViewByPosition(position);
    }

    /** A tap as a finger makes it: down, then up, at the centre of the cell. */
    static void tap(RecyclerView grid, int position) {
        View cell = cell(grid, position);
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The centre colour of what an ImageView shows, once Picasso has loaded it off the main thread. */
    static int shownColour(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return centre(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    /** The centre colour of the image at this index of ItemRegistry.imageUrls. */
    static int assetColour(int index) throws Exception {
        String name = ItemRegistry.imageUrls.get(index).substring("file:///android_asset/".length());
        try (InputStream in = org.robolectric.RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return centre(BitmapFactory.decodeStream(in));
        }
    }

    static int centre(Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
