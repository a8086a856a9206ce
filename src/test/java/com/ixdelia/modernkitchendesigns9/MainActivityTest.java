/*
 * Robolectric tests that start MainActivity and check what it shows and what it leaves in shared
 * state: the two-column grid of bundled images, promoted entries read from the "check_preference"
 * preferences and placed at fixed grid positions, taps that open the full-screen view or a link,
 * ad visibility and the resume counter. Helpers at the end scroll to a cell, tap it as a finger
 * would, and compare the centre pixel an ImageView shows with the one decoded directly from the
 * asset, waiting for Picasso's background load. Native graphics mode makes bitmaps decode and draw
 * for real.
 */
package com.ixdelia.modernkitchendesigns9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.InputStream;
import java.time.Duration;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** The last bundled image; promoted entries here show it as their media. */
    static final String LAST_ASSET = "file:///android_asset/10dc9ed0-439b-4b35-8d2a-5299540569f6.jpg";

    @Before
    public void clearSharedState() {
        // Static state outlives an activity, and Robolectric keeps it from one test to the next.
        ItemRegistry.imageUrls.clear();
        ItemRegistry.linkUrls.clear();
        // With null here, getInterstitialAd returns no ad until a new MainActivity builds a
        // helper.
        InterstitialAdHelper.interstitialAd = null;
    }

    @Test
    public void mainScreenShowsTheBundledImagesInTwoColumnsInOrder() throws Exception {
        // setup() runs create, start and resume and makes the window visible, so the grid is laid
        // out before its cells are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);

        assertEquals(49, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // A set of the entries has 49 members only if no bundled image appears twice.
        assertEquals(49, new HashSet<>(ItemRegistry.imageUrls).size());
        assertEquals("file:///android_asset/5415a19d-a64e-4b62-804d-7f81a551a75d.jpg", ItemRegistry.imageUrls.get(0));
        assertEquals(LAST_ASSET, ItemRegistry.imageUrls.get(48));
        for (int i = 0; i < 49; i++) {
            // The adapter's items and the registry must agree index by index, because cells show
            // each item's media while the full-screen view looks its image up in the registry by
            // position.
            assertEquals(ItemRegistry.imageUrls.get(i), activity.items.get(i).getMedia());
        }
        View first = cell(grid, 0);
        View second = cell(grid, 1);
        // The same top with the second cell further right means the first two entries share one
        // row.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());
        // Comparing centre pixels shows that each cell displays the right image, not just some
        // image.
        assertEquals(assetColour(0), shownColour(first.findViewById(R.id.image)));
        assertEquals(assetColour(1), shownColour(second.findViewById(R.id.image)));
    }

    @Test
    public void tapOnBundledImageOpensItFullScreen() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Position 2 is a bundled image, so the tap must start the full-screen view rather than a
        // link.
        tap(activity.findViewById(R.id.recycler_view), 2);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("position", -1));

        // Building the full-screen activity from the very intent the grid sent checks that both
        // sides agree on the "position" extra.
        FullScreenViewActivity fullScreen = Robolectric.buildActivity(FullScreenViewActivity.class, started).setup().get();
        assertEquals(assetColour(2), shownColour(fullScreen.findViewById(R.id.imgDisplay)));
    }

    @Test
    public void firstResumeHasNoInterstitialButBuildsAHelperForTheAdUnit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(activity.interstitialAd);
        // The ad unit is compared with the string resource, so a changed ad unit there needs no
        // change here.
        assertEquals(activity.getString(R.string.inter_ad_unit_id), InterstitialAdHelper.getInterstitialAd().getAdUnitId());
    }

    @Test
    @Config(shadows = ShadowInterstitialAd.class, instrumentedPackages = "com.google.android.gms.ads")
    public void loadedInterstitialIsShownAndItsCloseOpensTheTappedImage() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The shadow is reached through the helper's ad, the same object the assertion below
        // expects the activity to hold.
        ShadowInterstitialAd ad = Shadow.extract(InterstitialAdHelper.getInterstitialAd());
        ad.loaded = true;
        // Marking the ad loaded and then resuming again is what makes the activity take the
        // helper's ad, as asserted next.
        controller.pause().resume();
        MainActivity activity = controller.get();
        assertSame(InterstitialAdHelper.getInterstitialAd(), activity.interstitialAd);

        tap(activity.findViewById(R.id.recycler_view), 3);
        // Only the shadow's show() sets loaded to false, so this proves the tap showed the ad;
        // show() closes it at once, and that close starts the full-screen view checked next.
        assertFalse(ad.loaded);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("position", -1));
    }

    @Test
    public void bannerAndSpacerStayHiddenUntilAnAdLoads() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdView banner = activity.findViewById(R.id.adView);
        View spacer = activity.findViewById(R.id.blankView);
        // Running the queued main-thread work first lets any pending ad callbacks or visibility
        // changes happen before the GONE checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(View.GONE, spacer.getVisibility());

        // What the SDK calls when the network fills the banner.
        banner.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.VISIBLE, spacer.getVisibility());
    }

    @Test
    public void everyResumeCountsUpProcessLogin() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The counter reads 2 after the first setup(), and each pause and resume adds one: 2, then
        // 3, then 4.
        assertEquals(2, controller.get().preferences.getInt("processLogin", -1));

        controller.pause().resume();
        controller.pause().resume();
        assertEquals(4, controller.get().preferences.getInt("processLogin", -1));
    }

    @Test
    public void filledPromotedSlotsShowAtTheirFixedPointsWithImageAndTitle() throws Exception {
        // The four slots below land at positions 5, 8, 19 and 50, so 49 bundled plus 4 promoted
        // gives 53 entries.
        promote("native_content_type", "native_content_", 1, "Content one", "https://example.com/1");
        promote("native_image_type", "native_image_", 1, "Image one", "https://example.com/2");
        promote("native_image_type", "native_image_", 3, "Image three", "https://example.com/3");
        promote("more_app_content_type", "more_app_", 2, "App two", "https://example.com/4");
        // A title without its type key leaves the slot empty.
        preferences().edit().putString("native_image_title2", "Not shown").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);

        assertEquals(53, grid.getAdapter().getItemCount());
        int[] positions = {5, 8, 19, 50};
        String[] titles = {"Content one", "Image one", "Image three", "App two"};
        for (int i = 0; i < positions.length; i++) {
            View cell = cell(grid, positions[i]);
            assertEquals(titles[i], ((TextView) cell.findViewById(R.id.title)).getText().toString());
            // Every promoted entry has LAST_ASSET as its media, and its link sits at the same
            // index of linkUrls, numbered 1 to 4 in call order.
            assertEquals(LAST_ASSET, ItemRegistry.imageUrls.get(positions[i]));
            assertEquals("https://example.com/" + (i + 1), ItemRegistry.linkUrls.get(positions[i]));
        }
        // Index 52 is where the last bundled image ends up after four insertions (48 + 4), and
        // that image is LAST_ASSET, the media every promoted entry was given, so its colour must
        // appear in cell 5.
        assertEquals(assetColour(52), shownColour(cell(grid, 5).findViewById(R.id.image)));
        // Bundled item5 moves down by one behind native content 1.
        assertEquals("file:///android_asset/4304d4c1-8647-4d58-b5b9-5b51d7bf9359.jpg", ItemRegistry.imageUrls.get(6));
    }

    @Test
    public void tapOnPromotedEntryOpensItsLink() {
        promote("native_content_type", "native_content_", 1, "Web", "https://example.com/page");
        promote("native_image_type", "native_image_", 1, "Bare", "example.com");
        promote("native_image_type", "native_image_", 2, "Store", "market://details?id=com.example.app");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);

        assertEquals("https://example.com/page", openedLink(activity, grid, 5));
        assertEquals("http://example.com", openedLink(activity, grid, 8));
        assertEquals("market://details?id=com.example.app", openedLink(activity, grid, 9));
    }

    @Test
    public void storeLinkFallsBackToTheWebPageAndAnEmptyLinkOpensNothing() {
        promote("native_content_type", "native_content_", 1, "Store", "market://details?id=com.example.app");
        promote("native_image_type", "native_image_", 1, "Empty", "");
        String storePage = "https://play.google.com/store/apps/details?id=com.example.app";
        // Nothing handles market: links here; only the web store page has a handler.
        Application application = RuntimeEnvironment.getApplication();
        // checkActivities(true) makes Robolectric throw when an intent that nothing resolves is
        // started, so the market: link fails the way it does on a device with no store app.
        shadowOf(application).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)), browser);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recycler_view);

        // The failed store link is retried as the web store page for the same id.
        assertEquals(storePage, openedLink(activity, grid, 5));
        tap(grid, 8);
        // Null means the empty link started nothing, not even the full-screen view.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** An interstitial that the network has filled when a test says so; shown, it closes at once. */
    @Implements(InterstitialAd.class)
    public static class ShadowInterstitialAd {

        /**
         * Set to true by a test and cleared only by show().
         */
        boolean loaded;
        AdListener adListener;

        @Implementation
        protected void setAdListener(AdListener adListener) {
            this.adListener = adListener;
        }

        @Implementation
        protected boolean isLoaded() {
            return loaded;
        }

        @Implementation
        protected void show() {
            loaded = false;
            // Calling onAdClosed at once acts as the user closing the ad; the activity must have
            // set a listener first, or this throws NullPointerException.
            adListener.onAdClosed();
        }
    }

    static SharedPreferences preferences() {
        // Every promotion here is written before buildActivity, so the activity finds it when it
        // starts.
        return RuntimeEnvironment.getApplication().getSharedPreferences("check_preference", Context.MODE_PRIVATE);
    }

    /** Stores a filled promoted slot, as the app's preferences hold it, with LAST_ASSET as its media. */
    static void promote(String typeKey, String prefix, int slot, String title, String url) {
        // For example, slot 3 with prefix "native_image_" stores native_image_type3 = 1 along with
        // native_image_title3, native_image_url3 and native_image_media3; commit() writes
        // synchronously, so the values are present when the activity is built.
        preferences().edit()
                .putInt(typeKey + slot, 1)
                .putString(prefix + "title" + slot, title)
                .putString(prefix + "url" + slot, url)
                .putString(prefix + "media" + slot, LAST_ASSET)
                .commit();
    }

    static String openedLink(MainActivity activity, RecyclerView grid, int position) {
        tap(grid, position);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        return started.getDataString();
    }

    static View cell(RecyclerView grid, int position) {
        // scrollToPosition only requests a layout; idling the main looper for 100 ms lets it run
        // so the cell exists, and a cell that was never laid out comes back null.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return grid.getLayoutManager().findViewByPosition(position);
    }

    /** A tap as a finger makes it: down, then up, at the centre of the cell. */
    static void tap(RecyclerView grid, int position) {
        View cell = cell(grid, position);
        // The centre is in the grid's own coordinates, taken from the cell's offsets inside the
        // grid, because the grid dispatches touches in those coordinates.
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, well short of the long-press timeout, so the detector
        // reads a tap; both events share one down time and so form one gesture.
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The centre colour of what an ImageView shows, once Picasso has loaded it off the main thread. */
    static int shownColour(ImageView view) throws InterruptedException {
        // Up to 100 rounds of 20 ms, about 2 s in all: sleeping gives Picasso's worker time to
        // decode, and idling delivers the bitmap on the main thread. If no bitmap ever arrives,
        // the cast below fails the test.
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        return centre(((BitmapDrawable) view.getDrawable()).getBitmap());
    }

    /** The centre colour of the image at this index of ItemRegistry.imageUrls. */
    static int assetColour(int index) throws Exception {
        // This works only for asset URLs: cutting off the prefix leaves the asset name that
        // AssetManager opens.
        String name = ItemRegistry.imageUrls.get(index).substring("file:///android_asset/".length());
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return centre(BitmapFactory.decodeStream(in));
        }
    }

    static int centre(Bitmap bitmap) {
        // Integer division picks the middle pixel; a 100 by 61 bitmap gives (50, 30).
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
