/*
 * Builds the home screen: a two-column grid of images bundled in the app's assets, with promoted
 * entries from shared preferences mixed in at fixed points, plus a banner ad and an optional
 * interstitial. onCreate reads the promoted slots from the check_preference file. It then appends
 * every tile to the items list and, in the same order, its image and link to
 * ItemRegistry.imageUrls and ItemRegistry.linkUrls, so one index addresses all three. A tap on a
 * bundled tile starts FullScreenViewActivity with that index, showing a loaded interstitial first
 * if one is ready; a tap on a promoted tile opens its URL, if any. onResume relies on onCreate
 * having set preferences, which the activity lifecycle ensures by always running onCreate first.
 */
package com.ixdelia.modernkitchendesigns9;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity behind the activity_main layout. Its state lives in instance fields filled during
 * onCreate and onResume. The grid, the two ItemRegistry lists and the click handler all rely on
 * one shared ordering of tiles.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Grid host looked up in onCreate. It receives a layout manager, animator, divider decoration,
     * adapter and touch listener, in that order.
     */
    private RecyclerView recyclerView;
    /**
     * Adapter constructed over the items list before any tile is appended. The list is then filled
     * later in the same onCreate call.
     */
    private GridAdapter adapter;
    /**
     * Tiles in display order. Position n here is the position the click handler receives and the
     * index passed to the full-screen view. It must therefore stay aligned entry for entry with
     * ItemRegistry.imageUrls and ItemRegistry.linkUrls.
     */
    List<GridItem> items = new ArrayList<>();
    /**
     * Opened in onCreate on the private file check_preference. onResume reads it as well, which
     * works because onCreate always runs before the first onResume.
     */
    SharedPreferences preferences;
    /**
     * Editor taken fresh in each onResume to write the processLogin counter back.
     */
    SharedPreferences.Editor preferencesEditor;
    /**
     * Replaced in every onResume by the stored processLogin value plus one; see onResume for the
     * arithmetic.
     */
    int loginCount = 2;
    /**
     * Interstitial returned by InterstitialAdHelper.getInterstitialAd on the latest resume. While
     * it is null or not yet loaded, grid taps on bundled tiles go straight to the full-screen
     * view.
     */
    InterstitialAd interstitialAd;
    /**
     * Set only on resumes where the static getter returned null. Each such resume replaces the
     * previous helper with a new one.
     */
    InterstitialAdHelper interstitialAdHelper;

    /**
     * Promoted content slots 1 to 8, five values each, read in onCreate from keys
     * native_content_id1 through native_content_media8. An int of -1 or an empty string means the
     * key was absent. A slot can be added to the grid only when its type is not -1.
     */
    int nativeContentId1;
    int nativeContentType1;
    String nativeContentTitle1;
    String nativeContentUrl1;
    String nativeContentMedia1;
    int nativeContentId2;
    int nativeContentType2;
    String nativeContentTitle2;
    String nativeContentUrl2;
    String nativeContentMedia2;
    int nativeContentId3;
    int nativeContentType3;
    String nativeContentTitle3;
    String nativeContentUrl3;
    String nativeContentMedia3;
    int nativeContentId4;
    int nativeContentType4;
    String nativeContentTitle4;
    String nativeContentUrl4;
    String nativeContentMedia4;
    int nativeContentId5;
    int nativeContentType5;
    String nativeContentTitle5;
    String nativeContentUrl5;
    String nativeContentMedia5;
    int nativeContentId6;
    int nativeContentType6;
    String nativeContentTitle6;
    String nativeContentUrl6;
    String nativeContentMedia6;
    int nativeContentId7;
    int nativeContentType7;
    String nativeContentTitle7;
    String nativeContentUrl7;
    String nativeContentMedia7;
    int nativeContentId8;
    int nativeContentType8;
    String nativeContentTitle8;
    String nativeContentUrl8;
    String nativeContentMedia8;

    /**
     * Promoted image slots 1 to 8, five values each, read from the native_image_* keys with the
     * same defaults. Here too a type of -1 keeps the slot out of the grid.
     */
    int nativeImageId1;
    int nativeImageType1;
    String nativeImageTitle1;
    String nativeImageUrl1;
    String nativeImageMedia1;
    int nativeImageId2;
    int nativeImageType2;
    String nativeImageTitle2;
    String nativeImageUrl2;
    String nativeImageMedia2;
    int nativeImageId3;
    int nativeImageType3;
    String nativeImageTitle3;
    String nativeImageUrl3;
    String nativeImageMedia3;
    int nativeImageId4;
    int nativeImageType4;
    String nativeImageTitle4;
    String nativeImageUrl4;
    String nativeImageMedia4;
    int nativeImageId5;
    int nativeImageType5;
    String nativeImageTitle5;
    String nativeImageUrl5;
    String nativeImageMedia5;
    int nativeImageId6;
    int nativeImageType6;
    String nativeImageTitle6;
    String nativeImageUrl6;
    String nativeImageMedia6;
    int nativeImageId7;
    int nativeImageType7;
    String nativeImageTitle7;
    String nativeImageUrl7;
    String nativeImageMedia7;
    int nativeImageId8;
    int nativeImageType8;
    String nativeImageTitle8;
    String nativeImageUrl8;
    String nativeImageMedia8;

    /**
     * More-app slots 1 to 16, read from the more_app_* keys. The type for slot n comes from
     * more_app_content_type n, not more_app_type n. A type of -1 means the slot was not stored.
     */
    int moreAppId1;
    int moreAppContentType1;
    String moreAppTitle1;
    String moreAppUrl1;
    String moreAppMedia1;
    int moreAppId2;
    int moreAppContentType2;
    String moreAppTitle2;
    String moreAppUrl2;
    String moreAppMedia2;
    int moreAppId3;
    int moreAppContentType3;
    String moreAppTitle3;
    String moreAppUrl3;
    String moreAppMedia3;
    int moreAppId4;
    int moreAppContentType4;
    String moreAppTitle4;
    String moreAppUrl4;
    String moreAppMedia4;
    int moreAppId5;
    int moreAppContentType5;
    String moreAppTitle5;
    String moreAppUrl5;
    String moreAppMedia5;
    int moreAppId6;
    int moreAppContentType6;
    String moreAppTitle6;
    String moreAppUrl6;
    String moreAppMedia6;
    int moreAppId7;
    int moreAppContentType7;
    String moreAppTitle7;
    String moreAppUrl7;
    String moreAppMedia7;
    int moreAppId8;
    int moreAppContentType8;
    String moreAppTitle8;
    String moreAppUrl8;
    String moreAppMedia8;
    int moreAppId9;
    int moreAppContentType9;
    String moreAppTitle9;
    String moreAppUrl9;
    String moreAppMedia9;
    int moreAppId10;
    int moreAppContentType10;
    String moreAppTitle10;
    String moreAppUrl10;
    String moreAppMedia10;
    int moreAppId11;
    int moreAppContentType11;
    String moreAppTitle11;
    String moreAppUrl11;
    String moreAppMedia11;
    int moreAppId12;
    int moreAppContentType12;
    String moreAppTitle12;
    String moreAppUrl12;
    String moreAppMedia12;
    int moreAppId13;
    int moreAppContentType13;
    String moreAppTitle13;
    String moreAppUrl13;
    String moreAppMedia13;
    int moreAppId14;
    int moreAppContentType14;
    String moreAppTitle14;
    String moreAppUrl14;
    String moreAppMedia14;
    int moreAppId15;
    int moreAppContentType15;
    String moreAppTitle15;
    String moreAppUrl15;
    String moreAppMedia15;
    int moreAppId16;
    int moreAppContentType16;
    String moreAppTitle16;
    String moreAppUrl16;
    String moreAppMedia16;

    /**
     * Counts resumes in the processLogin preference. It also refreshes the interstitial reference,
     * creating a helper when none is available yet.
     */
    @Override
    protected void onResume() {
        // Called first, as the framework requires of onResume overrides.
        super.onResume();

        // The default of 1 means the very first resume stores 2. After that each resume adds one,
        // so a stored 5 becomes 6 and is written back.
        loginCount = preferences.getInt("processLogin", 1);
        // The field's initial value of 2 plays no part, since it was overwritten on the line
        // above.
        loginCount++;

        // A new editor each time. Edits are not visible to readers until apply is called.
        preferencesEditor = preferences.edit();
        preferencesEditor.putInt("processLogin", loginCount);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in this process already sees the new count.
        preferencesEditor.apply();

        // Refreshed on every resume so a tap uses the interstitial available now, not one captured
        // on an earlier resume.
        interstitialAd = InterstitialAdHelper.getInterstitialAd();
        // Null means the static getter had no interstitial to hand out.
        if (interstitialAd == null) {
            // The field stays null for the rest of this resume, so bundled-tile taps open the
            // full-screen view directly until a later resume finds an ad. The unit id comes from
            // the string resource inter_ad_unit_id.
            interstitialAdHelper = new InterstitialAdHelper(MainActivity.this, getResources().getString(R.string.inter_ad_unit_id));
        }
    }


    /**
     * Reads every promoted slot, sets up the grid and its click routing, builds the tile list,
     * then starts the banner ad. The tile list is built in one pass here because the click handler
     * and the full-screen view address tiles only by index.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passes saved state to the superclass before anything else, as the framework requires.
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_main);

        // MODE_PRIVATE limits the file to this app. It is the same file onResume uses for the
        // processLogin counter.
        preferences = getSharedPreferences("check_preference", Context.MODE_PRIVATE);

        // Int keys default to -1 and string keys to the empty string. A slot whose type key is
        // missing therefore reads as type -1 and is skipped when tiles are built.
        nativeContentId1 = preferences.getInt("native_content_id1", -1);
        nativeContentType1 = preferences.getInt("native_content_type1", -1);
        nativeContentTitle1 = preferences.getString("native_content_title1", "");
        nativeContentUrl1 = preferences.getString("native_content_url1", "");
        nativeContentMedia1 = preferences.getString("native_content_media1", "");
        nativeContentId2 = preferences.getInt("native_content_id2", -1);
        nativeContentType2 = preferences.getInt("native_content_type2", -1);
        nativeContentTitle2 = preferences.getString("native_content_title2", "");
        nativeContentUrl2 = preferences.getString("native_content_url2", "");
        nativeContentMedia2 = preferences.getString("native_content_media2", "");
        nativeContentId3 = preferences.getInt("native_content_id3", -1);
        nativeContentType3 = preferences.getInt("native_content_type3", -1);
        nativeContentTitle3 = preferences.getString("native_content_title3", "");
        nativeContentUrl3 = preferences.getString("native_content_url3", "");
        nativeContentMedia3 = preferences.getString("native_content_media3", "");
        nativeContentId4 = preferences.getInt("native_content_id4", -1);
        nativeContentType4 = preferences.getInt("native_content_type4", -1);
        nativeContentTitle4 = preferences.getString("native_content_title4", "");
        nativeContentUrl4 = preferences.getString("native_content_url4", "");
        nativeContentMedia4 = preferences.getString("native_content_media4", "");
        nativeContentId5 = preferences.getInt("native_content_id5", -1);
        nativeContentType5 = preferences.getInt("native_content_type5", -1);
        nativeContentTitle5 = preferences.getString("native_content_title5", "");
        nativeContentUrl5 = preferences.getString("native_content_url5", "");
        nativeContentMedia5 = preferences.getString("native_content_media5", "");
        nativeContentId6 = preferences.getInt("native_content_id6", -1);
        nativeContentType6 = preferences.getInt("native_content_type6", -1);
        nativeContentTitle6 = preferences.getString("native_content_title6", "");
        nativeContentUrl6 = preferences.getString("native_content_url6", "");
        nativeContentMedia6 = preferences.getString("native_content_media6", "");
        nativeContentId7 = preferences.getInt("native_content_id7", -1);
        nativeContentType7 = preferences.getInt("native_content_type7", -1);
        nativeContentTitle7 = preferences.getString("native_content_title7", "");
        nativeContentUrl7 = preferences.getString("native_content_url7", "");
        nativeContentMedia7 = preferences.getString("native_content_media7", "");
        nativeContentId8 = preferences.getInt("native_content_id8", -1);
        nativeContentType8 = preferences.getInt("native_content_type8", -1);
        nativeContentTitle8 = preferences.getString("native_content_title8", "");
        nativeContentUrl8 = preferences.getString("native_content_url8", "");
        nativeContentMedia8 = preferences.getString("native_content_media8", "");

        // Same pattern for image slots: -1 or empty string when a key is missing.
        nativeImageId1 = preferences.getInt("native_image_id1", -1);
        nativeImageType1 = preferences.getInt("native_image_type1", -1);
        nativeImageTitle1 = preferences.getString("native_image_title1", "");
        nativeImageUrl1 = preferences.getString("native_image_url1", "");
        nativeImageMedia1 = preferences.getString("native_image_media1", "");
        nativeImageId2 = preferences.getInt("native_image_id2", -1);
        nativeImageType2 = preferences.getInt("native_image_type2", -1);
        nativeImageTitle2 = preferences.getString("native_image_title2", "");
        nativeImageUrl2 = preferences.getString("native_image_url2", "");
        nativeImageMedia2 = preferences.getString("native_image_media2", "");
        nativeImageId3 = preferences.getInt("native_image_id3", -1);
        nativeImageType3 = preferences.getInt("native_image_type3", -1);
        nativeImageTitle3 = preferences.getString("native_image_title3", "");
        nativeImageUrl3 = preferences.getString("native_image_url3", "");
        nativeImageMedia3 = preferences.getString("native_image_media3", "");
        nativeImageId4 = preferences.getInt("native_image_id4", -1);
        nativeImageType4 = preferences.getInt("native_image_type4", -1);
        nativeImageTitle4 = preferences.getString("native_image_title4", "");
        nativeImageUrl4 = preferences.getString("native_image_url4", "");
        nativeImageMedia4 = preferences.getString("native_image_media4", "");
        nativeImageId5 = preferences.getInt("native_image_id5", -1);
        nativeImageType5 = preferences.getInt("native_image_type5", -1);
        nativeImageTitle5 = preferences.getString("native_image_title5", "");
        nativeImageUrl5 = preferences.getString("native_image_url5", "");
        nativeImageMedia5 = preferences.getString("native_image_media5", "");
        nativeImageId6 = preferences.getInt("native_image_id6", -1);
        nativeImageType6 = preferences.getInt("native_image_type6", -1);
        nativeImageTitle6 = preferences.getString("native_image_title6", "");
        nativeImageUrl6 = preferences.getString("native_image_url6", "");
        nativeImageMedia6 = preferences.getString("native_image_media6", "");
        nativeImageId7 = preferences.getInt("native_image_id7", -1);
        nativeImageType7 = preferences.getInt("native_image_type7", -1);
        nativeImageTitle7 = preferences.getString("native_image_title7", "");
        nativeImageUrl7 = preferences.getString("native_image_url7", "");
        nativeImageMedia7 = preferences.getString("native_image_media7", "");
        nativeImageId8 = preferences.getInt("native_image_id8", -1);
        nativeImageType8 = preferences.getInt("native_image_type8", -1);
        nativeImageTitle8 = preferences.getString("native_image_title8", "");
        nativeImageUrl8 = preferences.getString("native_image_url8", "");
        nativeImageMedia8 = preferences.getString("native_image_media8", "");

        // Same pattern for the more-app slots. Their type comes from the more_app_content_type
        // keys.
        moreAppId1 = preferences.getInt("more_app_id1", -1);
        moreAppContentType1 = preferences.getInt("more_app_content_type1", -1);
        moreAppTitle1 = preferences.getString("more_app_title1", "");
        moreAppUrl1 = preferences.getString("more_app_url1", "");
        moreAppMedia1 = preferences.getString("more_app_media1", "");
        moreAppId2 = preferences.getInt("more_app_id2", -1);
        moreAppContentType2 = preferences.getInt("more_app_content_type2", -1);
        moreAppTitle2 = preferences.getString("more_app_title2", "");
        moreAppUrl2 = preferences.getString("more_app_url2", "");
        moreAppMedia2 = preferences.getString("more_app_media2", "");
        moreAppId3 = preferences.getInt("more_app_id3", -1);
        moreAppContentType3 = preferences.getInt("more_app_content_type3", -1);
        moreAppTitle3 = preferences.getString("more_app_title3", "");
        moreAppUrl3 = preferences.getString("more_app_url3","");
        moreAppMedia3 = preferences.getString("more_app_media3", "");
        moreAppId4 = preferences.getInt("more_app_id4", -1);
        moreAppContentType4 = preferences.getInt("more_app_content_type4", -1);
        moreAppTitle4 = preferences.getString("more_app_title4", "");
        moreAppUrl4 = preferences.getString("more_app_url4", "");
        moreAppMedia4 = preferences.getString("more_app_media4", "");
        moreAppId5 = preferences.getInt("more_app_id5", -1);
        moreAppContentType5 = preferences.getInt("more_app_content_type5", -1);
        moreAppTitle5 = preferences.getString("more_app_title5", "");
        moreAppUrl5 = preferences.getString("more_app_url5", "");
        moreAppMedia5 = preferences.getString("more_app_media5", "");
        moreAppId6 = preferences.getInt("more_app_id6", -1);
        moreAppContentType6 = preferences.getInt("more_app_content_type6", -1);
        moreAppTitle6 = preferences.getString("more_app_title6", "");
        moreAppUrl6 = preferences.getString("more_app_url6", "");
        moreAppMedia6 = preferences.getString("more_app_media6", "");
        moreAppId7 = preferences.getInt("more_app_id7", -1);
        moreAppContentType7 = preferences.getInt("more_app_content_type7", -1);
        moreAppTitle7 = preferences.getString("more_app_title7", "");
        moreAppUrl7 = preferences.getString("more_app_url7", "");
        moreAppMedia7 = preferences.getString("more_app_media7", "");
        moreAppId8 = preferences.getInt("more_app_id8", -1);
        moreAppContentType8 = preferences.getInt("more_app_content_type8", -1);
        moreAppTitle8 = preferences.getString("more_app_title8", "");
        moreAppUrl8 = preferences.getString("more_app_url8", "");
        moreAppMedia8 = preferences.getString("more_app_media8", "");
        moreAppId9 = preferences.getInt("more_app_id9", -1);
        moreAppContentType9 = preferences.getInt("more_app_content_type9", -1);
        moreAppTitle9 = preferences.getString("more_app_title9", "");
        moreAppUrl9 = preferences.getString("more_app_url9", "");
        moreAppMedia9 = preferences.getString("more_app_media9", "");
        moreAppId10 = preferences.getInt("more_app_id10", -1);
        moreAppContentType10 = preferences.getInt("more_app_content_type10", -1);
        moreAppTitle10 = preferences.getString("more_app_title10", "");
        moreAppUrl10 = preferences.getString("more_app_url10", "");
        moreAppMedia10 = preferences.getString("more_app_media10", "");
        moreAppId11 = preferences.getInt("more_app_id11", -1);
        moreAppContentType11 = preferences.getInt("more_app_content_type11", -1);
        moreAppTitle11 = preferences.getString("more_app_title11", "");
        moreAppUrl11 = preferences.getString("more_app_url11", "");
        moreAppMedia11 = preferences.getString("more_app_media11", "");
        moreAppId12 = preferences.getInt("more_app_id12", -1);
        moreAppContentType12 = preferences.getInt("more_app_content_type12", -1);
        moreAppTitle12 = preferences.getString("more_app_title12", "");
        moreAppUrl12 = preferences.getString("more_app_url12", "");
        moreAppMedia12 = preferences.getString("more_app_media12", "");
        moreAppId13 = preferences.getInt("more_app_id13", -1);
        moreAppContentType13 = preferences.getInt("more_app_content_type13", -1);
        moreAppTitle13 = preferences.getString("more_app_title13", "");
        moreAppUrl13 = preferences.getString("more_app_url13", "");
        moreAppMedia13 = preferences.getString("more_app_media13", "");
        moreAppId14 = preferences.getInt("more_app_id14", -1);
        moreAppContentType14 = preferences.getInt("more_app_content_type14", -1);
        moreAppTitle14 = preferences.getString("more_app_title14", "");
        moreAppUrl14 = preferences.getString("more_app_url14", "");
        moreAppMedia14 = preferences.getString("more_app_media14", "");
        moreAppId15 = preferences.getInt("more_app_id15", -1);
        moreAppContentType15 = preferences.getInt("more_app_content_type15", -1);
        moreAppTitle15 = preferences.getString("more_app_title15", "");
        moreAppUrl15 = preferences.getString("more_app_url15", "");
        moreAppMedia15 = preferences.getString("more_app_media15", "");
        moreAppId16 = preferences.getInt("more_app_id16", -1);
        moreAppContentType16 = preferences.getInt("more_app_content_type16", -1);
        moreAppTitle16 = preferences.getString("more_app_title16", "");
        moreAppUrl16 = preferences.getString("more_app_url16", "");
        moreAppMedia16 = preferences.getString("more_app_media16", "");

        // A view with id recycler_view must exist in activity_main. Otherwise this returns null
        // and the calls below throw.
        recyclerView = findViewById(R.id.recycler_view);
        // Built before the list is filled. Tiles appended later in onCreate are still present when
        // the grid is first drawn, which only happens after onCreate returns.
        adapter = new GridAdapter(items);

        // A span count of 2 gives two columns. No span-size lookup is set, so each tile takes one
        // span: positions 0 and 1 share the first row, 2 and 3 the second, and so on.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Default animations for item inserts, removals and moves.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A VERTICAL divider draws a horizontal line below each child view. In a two-column grid
        // this separates rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // From here the grid draws whatever the items list holds when layout runs.
        recyclerView.setAdapter(adapter);

        // Converts touches into tap and long-press callbacks carrying adapter positions.
        // onItemClick below routes each tap according to the kind of tile.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RecyclerItemClickListener.ItemClickListener() {

            // Position of the most recent tap. It is kept in a field so the interstitial's
            // onAdClosed callback, which fires later, can tell which tile was tapped.
            public int position;

            // Read by onAdClosed, which runs after onItemClick has already returned.
            public int getPosition() {
                return position;
            }

            // Called at the start of every tap, before any ad is shown, so a close callback always
            // sees the latest tap.
            public void setPosition(int position) {
                this.position = position;
            }

            // Routes a tap in one of two ways. Tiles with no activity name open their URL outside
            // the app. Tiles with one open the full-screen view at the same index, behind a loaded
            // interstitial when there is one.
            @Override
            public void onItemClick(View view, int pos) {
                // pos is used directly as an index into items. This matches only while items and
                // the adapter's data stay in the same order.
                GridItem item = items.get(pos);
                // Stored before branching so that an ad shown below can still find the position
                // when it closes.
                setPosition(pos);

                // Items without a target activity are external links
                if (item.getActivityName() == null || item.getActivityName().isEmpty()) {
                    // An empty URL ends the tap with no action.
                    if (!item.getUrl().isEmpty()) {
                        String url = item.getUrl();

                        if (!url.startsWith("http://") && !url.startsWith("https://")) {
                            // The market scheme is handled separately so the store app can be
                            // tried before the browser.
                            if (url.startsWith("market://")) {
                                // Open the store app, falling back to the web store page
                                String[] dataParts = url.split("=");
                                String id = dataParts[1];
                                // startActivity throws ActivityNotFoundException when no installed
                                // app handles the market scheme. The catch then builds a web store
                                // address for the same id.
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id="
                                                    + id));
                                    startActivity(intent);
                                } catch (ActivityNotFoundException anfe) {
                                    // Fallback intent for devices without a store app; it views
                                    // the store page over https in a browser.
                                    Intent intent = new Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id="
                                                    + id));
                                    startActivity(intent);
                                }
                            } else if (!url.startsWith("http://")
                                    && !url.startsWith("https://")) {
                                url = "http://" + url;
                                Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse(url));
                                startActivity(intent);
                            }
                        } else {
                            // http and https URLs go to ACTION_VIEW as they are.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        }
                    }
                } else {
                    // When interstitialAd is null or no ad has loaded, the tap opens the
                    // full-screen view at once. Otherwise the full-screen view is started only
                    // from the listener set below, not on this path.
                    if (interstitialAd != null && interstitialAd.isLoaded()) {
                        // A new listener is set on each tap, replacing any earlier one. Navigation
                        // then happens only when the ad is dismissed, never before it shows.
                        interstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                // Reads the stored field instead of the tap argument because this
                                // runs when the ad closes, after onItemClick returned. The value
                                // is the most recent tap.
                                int pos = getPosition();
                                // MainActivity.this is needed because a bare this here would refer
                                // to the AdListener.
                                Intent intent = new Intent(MainActivity.this, FullScreenViewActivity.class);
                                // The extra key position must match the key the full-screen view
                                // reads. Its value indexes the ItemRegistry lists.
                                intent.putExtra("position", pos);
                                startActivity(intent);
                            }
                        });
                        // show only displays the ad. Opening the tile waits for onAdClosed above.
                        interstitialAd.show();
                    } else {
                        // No ready interstitial: the tile opens at once, started from the tapped
                        // view's context.
                        Intent intent = new Intent(view.getContext(), FullScreenViewActivity.class);
                        // Same index and extra key as the path through onAdClosed, so both paths
                        // open the same tile.
                        intent.putExtra("position", pos);
                        view.getContext().startActivity(intent);
                    }
                }
            }

            // Long presses are ignored.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));


                GridItem item = new GridItem(0, "", "", "file:///android_asset/5415a19d-a64e-4b62-804d-7f81a551a75d.jpg", "FullScreenViewActivity");
                GridItem item1 = new GridItem(0, "", "", "file:///android_asset/ec5b0586-fea2-4fc5-a53e-4e4d4cc70115.jpg", "FullScreenViewActivity");
                GridItem item2 = new GridItem(0, "", "", "file:///android_asset/6e2d2e92-fb20-4971-b22e-9fcd9c4ce7be.jpg", "FullScreenViewActivity");
                GridItem item3 = new GridItem(0, "", "", "file:///android_asset/bd39aaf6-54a7-4754-9010-14b58e0cda02.jpg", "FullScreenViewActivity");
                GridItem item4 = new GridItem(0, "", "", "file:///android_asset/ea23a4fd-7604-4326-bcd4-ffe885c1d759.jpg", "FullScreenViewActivity");
                GridItem item5 = new GridItem(0, "", "", "file:///android_asset/4304d4c1-8647-4d58-b5b9-5b51d7bf9359.jpg", "FullScreenViewActivity");
                GridItem item6 = new GridItem(0, "", "", "file:///android_asset/af334bbe-478b-4b63-8aed-52c6a9ce3eda.jpg", "FullScreenViewActivity");
                GridItem item7 = new GridItem(0, "", "", "file:///android_asset/3ef37dd0-4645-468c-a227-7077f81997b2.jpg", "FullScreenViewActivity");
                GridItem item8 = new GridItem(0, "", "", "file:///android_asset/0eedc905-ee77-4382-9660-63fdbb8edaf6.jpg", "FullScreenViewActivity");
                GridItem item9 = new GridItem(0, "", "", "file:///android_asset/7b601cd6-5881-4b8d-a8da-57d6bb48953e.jpg", "FullScreenViewActivity");
                GridItem item10 = new GridItem(0, "", "", "file:///android_asset/b339efe7-b447-455a-87ac-4cb935224a8b.jpg", "FullScreenViewActivity");
                GridItem item11 = new GridItem(0, "", "", "file:///android_asset/cf1a41d1-8e40-4402-9138-ea2c3c1623b1.jpg", "FullScreenViewActivity");
                GridItem item12 = new GridItem(0, "", "", "file:///android_asset/cad0954c-38f5-4f69-bbc1-531234a2a593.jpg", "FullScreenViewActivity");
                GridItem item13 = new GridItem(0, "", "", "file:///android_asset/1e37a48e-84e7-47e8-b71f-b56f088e9a42.jpg", "FullScreenViewActivity");
                GridItem item14 = new GridItem(0, "", "", "file:///android_asset/30788459-2adc-4ab5-9b27-10aa86b61257.jpg", "FullScreenViewActivity");
                GridItem item15 = new GridItem(0, "", "", "file:///android_asset/a01d0ca8-f715-455f-931e-d2be8ced77f1.jpg", "FullScreenViewActivity");
                GridItem item16 = new GridItem(0, "", "", "file:///android_asset/1b946f70-3b7d-4d90-ba17-e1540b7f6c13.jpg", "FullScreenViewActivity");
                GridItem item17 = new GridItem(0, "", "", "file:///android_asset/49791fe3-ec34-4334-844d-5c85ecaa954d.jpg", "FullScreenViewActivity");
                GridItem item18 = new GridItem(0, "", "", "file:///android_asset/f307e05a-9743-4f0c-9040-f9bf4310b2d9.jpg", "FullScreenViewActivity");
                GridItem item19 = new GridItem(0, "", "", "file:///android_asset/87977519-7406-402f-8a02-f9d6b4e1ac11.jpg", "FullScreenViewActivity");
                GridItem item20 = new GridItem(0, "", "", "file:///android_asset/06fcf3f8-4756-47f8-a20c-e489357addb4.jpg", "FullScreenViewActivity");
                GridItem item21 = new GridItem(0, "", "", "file:///android_asset/bb4509e6-7200-40cb-afdb-ffea99e36ddc.jpg", "FullScreenViewActivity");
                GridItem item22 = new GridItem(0, "", "", "file:///android_asset/e1d6d687-d308-404a-a2fb-51ef6c84cda2.jpg", "FullScreenViewActivity");
                GridItem item23 = new GridItem(0, "", "", "file:///android_asset/677ca766-86cd-486b-84e2-1eccd03e9fed.jpg", "FullScreenViewActivity");
                GridItem item24 = new GridItem(0, "", "", "file:///android_asset/c3a0233c-e6bd-400a-a84e-3fa8c3c3fd9d.jpg", "FullScreenViewActivity");
                GridItem item25 = new GridItem(0, "", "", "file:///android_asset/7867d2f9-cacb-442e-8142-04073214ad0d.jpg", "FullScreenViewActivity");
                GridItem item26 = new GridItem(0, "", "", "file:///android_asset/93ee7223-02c8-4329-a709-c7ce490a8a74.jpg", "FullScreenViewActivity");
                GridItem item27 = new GridItem(0, "", "", "file:///android_asset/52329cd2-f3a9-45d1-b0e2-c2c327ae3772.jpg", "FullScreenViewActivity");
                GridItem item28 = new GridItem(0, "", "", "file:///android_asset/c7d42f84-9617-4d6a-afa3-2101b974f49b.jpg", "FullScreenViewActivity");
                GridItem item29 = new GridItem(0, "", "", "file:///android_asset/de131dda-66de-40f3-b207-800fef0e7118.jpg", "FullScreenViewActivity");
                GridItem item30 = new GridItem(0, "", "", "file:///android_asset/21003bd6-5df7-478b-872e-6aaddbadafe6.jpg", "FullScreenViewActivity");
                GridItem item31 = new GridItem(0, "", "", "file:///android_asset/a420ea4c-36c9-4304-b985-66b6e7b12be3.jpg", "FullScreenViewActivity");
                GridItem item32 = new GridItem(0, "", "", "file:///android_asset/8cde438e-30b9-4beb-9fe2-b1d3862d354b.jpg", "FullScreenViewActivity");
                GridItem item33 = new GridItem(0, "", "", "file:///android_asset/997c6f23-36b4-4b4c-823f-4413932c08c6.jpg", "FullScreenViewActivity");
                GridItem item34 = new GridItem(0, "", "", "file:///android_asset/72af1d72-5559-4dd2-af8d-98db3b6664d9.jpg", "FullScreenViewActivity");
                GridItem item35 = new GridItem(0, "", "", "file:///android_asset/13700b99-d8ea-4872-98a6-254aa6eeff8f.jpg", "FullScreenViewActivity");
                GridItem item36 = new GridItem(0, "", "", "file:///android_asset/ed8f5187-a0b1-474c-a7a2-bff52127570b.jpg", "FullScreenViewActivity");
                GridItem item37 = new GridItem(0, "", "", "file:///android_asset/f36ebb9b-a0af-4d29-8573-9ced896d7f0e.jpg", "FullScreenViewActivity");
                GridItem item38 = new GridItem(0, "", "", "file:///android_asset/09b51a9e-d453-40fd-b5a1-e500527e46c6.jpg", "FullScreenViewActivity");
                GridItem item39 = new GridItem(0, "", "", "file:///android_asset/61b95de6-f1a6-4588-b5d4-86c4df6d38de.jpg", "FullScreenViewActivity");
                GridItem item40 = new GridItem(0, "", "", "file:///android_asset/b04f3dce-e0f7-4534-a3a4-dbf62d3ac1fa.jpg", "FullScreenViewActivity");
                GridItem item41 = new GridItem(0, "", "", "file:///android_asset/d8955aaa-735d-4ceb-a94a-fd8323c74d6a.jpg", "FullScreenViewActivity");
                GridItem item42 = new GridItem(0, "", "", "file:///android_asset/39e44a4c-9713-4a88-978c-684ca797216e.jpg", "FullScreenViewActivity");
                GridItem item43 = new GridItem(0, "", "", "file:///android_asset/065dbf5e-6898-4d9e-a65a-6d64ab7a7bc6.jpg", "FullScreenViewActivity");
                GridItem item44 = new GridItem(0, "", "", "file:///android_asset/e7622217-7c60-4283-8c2d-54821d49cc89.jpg", "FullScreenViewActivity");
                GridItem item45 = new GridItem(0, "", "", "file:///android_asset/0c0d89b1-49ed-414a-b346-435350e0770a.jpg", "FullScreenViewActivity");
                GridItem item46 = new GridItem(0, "", "", "file:///android_asset/1be2e8d3-d9d3-4ce3-ae68-87775756ea95.jpg", "FullScreenViewActivity");
                GridItem item47 = new GridItem(0, "", "", "file:///android_asset/88521304-5dda-44e9-80a3-e6a729effee6.jpg", "FullScreenViewActivity");
                GridItem item48 = new GridItem(0, "", "", "file:///android_asset/10dc9ed0-439b-4b35-8d2a-5299540569f6.jpg", "FullScreenViewActivity");

                    // Every items.add is followed by exactly one imageUrls.add and one
                    // linkUrls.add, keeping the three lists the same length. Dropping one of the
                    // three would shift every later index and open the wrong image. Bundled tiles
                    // register an empty link.
                    items.add(item);
                    // imageUrls and linkUrls are reached through the class name, so they are
                    // static and shared across every instance of this activity.
                    ItemRegistry.imageUrls.add("file:///android_asset/5415a19d-a64e-4b62-804d-7f81a551a75d.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item1);
                    ItemRegistry.imageUrls.add("file:///android_asset/ec5b0586-fea2-4fc5-a53e-4e4d4cc70115.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item2);
                    ItemRegistry.imageUrls.add("file:///android_asset/6e2d2e92-fb20-4971-b22e-9fcd9c4ce7be.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item3);
                    ItemRegistry.imageUrls.add("file:///android_asset/bd39aaf6-54a7-4754-9010-14b58e0cda02.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item4);
                    ItemRegistry.imageUrls.add("file:///android_asset/ea23a4fd-7604-4326-bcd4-ffe885c1d759.jpg");
                    ItemRegistry.linkUrls.add("");

                // Promoted entries stored in preferences are mixed in between the bundled images
                if (nativeContentType1 != -1) {
                    // Content slot 1 comes after the fifth bundled image. With the slot present it
                    // takes position 5 and item5 moves to 6; without it item5 sits at 5. Its empty
                    // last argument sends taps to the link branch, which opens nativeContentUrl1,
                    // and its media becomes the registered image.
                    items.add(new GridItem(nativeContentType1, nativeContentTitle1, nativeContentUrl1, nativeContentMedia1, ""));
                    ItemRegistry.imageUrls.add(nativeContentMedia1);
                    ItemRegistry.linkUrls.add(nativeContentUrl1);
                }

                    // From here on, a tile's position depends on how many earlier slots were
                    // present. Nothing below assumes fixed indices.
                    items.add(item5);
                    ItemRegistry.imageUrls.add("file:///android_asset/4304d4c1-8647-4d58-b5b9-5b51d7bf9359.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item6);
                    ItemRegistry.imageUrls.add("file:///android_asset/af334bbe-478b-4b63-8aed-52c6a9ce3eda.jpg");
                    ItemRegistry.linkUrls.add("");

                // Image slots 1 and 2 follow item6 back to back. Each registers its media as the
                // image and its URL as the link.
                if (nativeImageType1 != -1) {
                    items.add(new GridItem(nativeImageType1, nativeImageTitle1, nativeImageUrl1, nativeImageMedia1, ""));
                    ItemRegistry.imageUrls.add(nativeImageMedia1);
                    ItemRegistry.linkUrls.add(nativeImageUrl1);
                }

                if (nativeImageType2 != -1) {
                    items.add(new GridItem(nativeImageType2, nativeImageTitle2, nativeImageUrl2, nativeImageMedia2, ""));
                    ItemRegistry.imageUrls.add(nativeImageMedia2);
                    ItemRegistry.linkUrls.add(nativeImageUrl2);
                }

                    items.add(item7);
                    ItemRegistry.imageUrls.add("file:///android_asset/3ef37dd0-4645-468c-a227-7077f81997b2.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item8);
                    ItemRegistry.imageUrls.add("file:///android_asset/0eedc905-ee77-4382-9660-63fdbb8edaf6.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item9);
                    ItemRegistry.imageUrls.add("file:///android_asset/7b601cd6-5881-4b8d-a8da-57d6bb48953e.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item10);
                    ItemRegistry.imageUrls.add("file:///android_asset/b339efe7-b447-455a-87ac-4cb935224a8b.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item11);
                    ItemRegistry.imageUrls.add("file:///android_asset/cf1a41d1-8e40-4402-9138-ea2c3c1623b1.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item12);
                    ItemRegistry.imageUrls.add("file:///android_asset/cad0954c-38f5-4f69-bbc1-531234a2a593.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item13);
                    ItemRegistry.imageUrls.add("file:///android_asset/1e37a48e-84e7-47e8-b71f-b56f088e9a42.jpg");
                    ItemRegistry.linkUrls.add("");

                // Content slots 2 and 3 follow item13, each checked on its own, so either can be
                // missing without affecting the other.
                if (nativeContentType2 != -1) {
                    items.add(new GridItem(nativeContentType2, nativeContentTitle2, nativeContentUrl2, nativeContentMedia2, ""));
                    ItemRegistry.imageUrls.add(nativeContentMedia2);
                    ItemRegistry.linkUrls.add(nativeContentUrl2);
                }

                if (nativeContentType3 != -1) {
                    items.add(new GridItem(nativeContentType3, nativeContentTitle3, nativeContentUrl3, nativeContentMedia3, ""));
                    ItemRegistry.imageUrls.add(nativeContentMedia3);
                    ItemRegistry.linkUrls.add(nativeContentUrl3);
                }

                    // Bundled images 14 to 16 resume after the content slots.
                    items.add(item14);
                    ItemRegistry.imageUrls.add("file:///android_asset/30788459-2adc-4ab5-9b27-10aa86b61257.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item15);
                    ItemRegistry.imageUrls.add("file:///android_asset/a01d0ca8-f715-455f-931e-d2be8ced77f1.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item16);
                    ItemRegistry.imageUrls.add("file:///android_asset/1b946f70-3b7d-4d90-ba17-e1540b7f6c13.jpg");
                    ItemRegistry.linkUrls.add("");

                // Image slots 3 and 4 follow item16.
                if (nativeImageType3 != -1) {
                    items.add(new GridItem(nativeImageType3, nativeImageTitle3, nativeImageUrl3, nativeImageMedia3, ""));
                    ItemRegistry.imageUrls.add(nativeImageMedia3);
                    ItemRegistry.linkUrls.add(nativeImageUrl3);
                }

                if (nativeImageType4 != -1) {
                    items.add(new GridItem(nativeImageType4, nativeImageTitle4, nativeImageUrl4, nativeImageMedia4, ""));
                    ItemRegistry.imageUrls.add(nativeImageMedia4);
                    ItemRegistry.linkUrls.add(nativeImageUrl4);
                }

                    // A long run of bundled images, 17 to 31, with no slots in between.
                    items.add(item17);
                    ItemRegistry.imageUrls.add("file:///android_asset/49791fe3-ec34-4334-844d-5c85ecaa954d.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item18);
                    ItemRegistry.imageUrls.add("file:///android_asset/f307e05a-9743-4f0c-9040-f9bf4310b2d9.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item19);
                    ItemRegistry.imageUrls.add("file:///android_asset/87977519-7406-402f-8a02-f9d6b4e1ac11.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item20);
                    ItemRegistry.imageUrls.add("file:///android_asset/06fcf3f8-4756-47f8-a20c-e489357addb4.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item21);
                    ItemRegistry.imageUrls.add("file:///android_asset/bb4509e6-7200-40cb-afdb-ffea99e36ddc.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item22);
                    ItemRegistry.imageUrls.add("file:///android_asset/e1d6d687-d308-404a-a2fb-51ef6c84cda2.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item23);
                    ItemRegistry.imageUrls.add("file:///android_asset/677ca766-86cd-486b-84e2-1eccd03e9fed.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item24);
                    ItemRegistry.imageUrls.add("file:///android_asset/c3a0233c-e6bd-400a-a84e-3fa8c3c3fd9d.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item25);
                    ItemRegistry.imageUrls.add("file:///android_asset/7867d2f9-cacb-442e-8142-04073214ad0d.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item26);
                    ItemRegistry.imageUrls.add("file:///android_asset/93ee7223-02c8-4329-a709-c7ce490a8a74.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item27);
                    ItemRegistry.imageUrls.add("file:///android_asset/52329cd2-f3a9-45d1-b0e2-c2c327ae3772.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item28);
                    ItemRegistry.imageUrls.add("file:///android_asset/c7d42f84-9617-4d6a-afa3-2101b974f49b.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item29);
                    ItemRegistry.imageUrls.add("file:///android_asset/de131dda-66de-40f3-b207-800fef0e7118.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item30);
                    ItemRegistry.imageUrls.add("file:///android_asset/21003bd6-5df7-478b-872e-6aaddbadafe6.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item31);
                    ItemRegistry.imageUrls.add("file:///android_asset/a420ea4c-36c9-4304-b985-66b6e7b12be3.jpg");
                    ItemRegistry.linkUrls.add("");

                // Content slot 4 follows item31.
                if (nativeContentType4 != -1) {
                    items.add(new GridItem(nativeContentType4, nativeContentTitle4, nativeContentUrl4, nativeContentMedia4, ""));
                    ItemRegistry.imageUrls.add(nativeContentMedia4);
                    ItemRegistry.linkUrls.add(nativeContentUrl4);
                }

                    items.add(item32);
                    ItemRegistry.imageUrls.add("file:///android_asset/8cde438e-30b9-4beb-9fe2-b1d3862d354b.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item33);
                    ItemRegistry.imageUrls.add("file:///android_asset/997c6f23-36b4-4b4c-823f-4413932c08c6.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item34);
                    ItemRegistry.imageUrls.add("file:///android_asset/72af1d72-5559-4dd2-af8d-98db3b6664d9.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item35);
                    ItemRegistry.imageUrls.add("file:///android_asset/13700b99-d8ea-4872-98a6-254aa6eeff8f.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item36);
                    ItemRegistry.imageUrls.add("file:///android_asset/ed8f5187-a0b1-474c-a7a2-bff52127570b.jpg");
                    ItemRegistry.linkUrls.add("");

                // Image slots 5 and 6 follow item36.
                if (nativeImageType5 != -1) {
                    items.add(new GridItem(nativeImageType5, nativeImageTitle5, nativeImageUrl5, nativeImageMedia5, ""));
                    ItemRegistry.imageUrls.add(nativeImageMedia5);
                    ItemRegistry.linkUrls.add(nativeImageUrl5);
                }

                if (nativeImageType6 != -1) {
                    items.add(new GridItem(nativeImageType6, nativeImageTitle6, nativeImageUrl6, nativeImageMedia6, ""));
                    ItemRegistry.imageUrls.add(nativeImageMedia6);
                    ItemRegistry.linkUrls.add(nativeImageUrl6);
                }

                    items.add(item37);
                    ItemRegistry.imageUrls.add("file:///android_asset/f36ebb9b-a0af-4d29-8573-9ced896d7f0e.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item38);
                    ItemRegistry.imageUrls.add("file:///android_asset/09b51a9e-d453-40fd-b5a1-e500527e46c6.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item39);
                    ItemRegistry.imageUrls.add("file:///android_asset/61b95de6-f1a6-4588-b5d4-86c4df6d38de.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item40);
                    ItemRegistry.imageUrls.add("file:///android_asset/b04f3dce-e0f7-4534-a3a4-dbf62d3ac1fa.jpg");
                    ItemRegistry.linkUrls.add("");

                // Content slots 5 and 6 follow item40.
                if (nativeContentType5 != -1) {
                    items.add(new GridItem(nativeContentType5, nativeContentTitle5, nativeContentUrl5, nativeContentMedia5, ""));
                    ItemRegistry.imageUrls.add(nativeContentMedia5);
                    ItemRegistry.linkUrls.add(nativeContentUrl5);
                }

                if (nativeContentType6 != -1) {
                    items.add(new GridItem(nativeContentType6, nativeContentTitle6, nativeContentUrl6, nativeContentMedia6, ""));
                    ItemRegistry.imageUrls.add(nativeContentMedia6);
                    ItemRegistry.linkUrls.add(nativeContentUrl6);
                }

                    items.add(item41);
                    ItemRegistry.imageUrls.add("file:///android_asset/d8955aaa-735d-4ceb-a94a-fd8323c74d6a.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item42);
                    ItemRegistry.imageUrls.add("file:///android_asset/39e44a4c-9713-4a88-978c-684ca797216e.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item43);
                    ItemRegistry.imageUrls.add("file:///android_asset/065dbf5e-6898-4d9e-a65a-6d64ab7a7bc6.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item44);
                    ItemRegistry.imageUrls.add("file:///android_asset/e7622217-7c60-4283-8c2d-54821d49cc89.jpg");
                    ItemRegistry.linkUrls.add("");
                    items.add(item45);
                    ItemRegistry.imageUrls.add("file:///android_asset/0c0d89b1-49ed-414a-b346-435350e0770a.jpg");
                    ItemRegistry.linkUrls.add("");

                // The more-app slots alternate with the last bundled images: slot 1, item46, slot
                // 2, item47, slot 3, item48, slot 4. With no slots present the grid holds 49
                // tiles. With every slot added here present, 6 content, 6 image and 4 more-app
                // entries bring it to 65.
                if (moreAppContentType1 != -1) {
                    items.add(new GridItem(moreAppContentType1, moreAppTitle1, moreAppUrl1, moreAppMedia1, ""));
                    ItemRegistry.imageUrls.add(moreAppMedia1);
                    ItemRegistry.linkUrls.add(moreAppUrl1);
                }

                    items.add(item46);
                    ItemRegistry.imageUrls.add("file:///android_asset/1be2e8d3-d9d3-4ce3-ae68-87775756ea95.jpg");
                    ItemRegistry.linkUrls.add("");

                if (moreAppContentType2 != -1) {
                    items.add(new GridItem(moreAppContentType2, moreAppTitle2, moreAppUrl2, moreAppMedia2, ""));
                    ItemRegistry.imageUrls.add(moreAppMedia2);
                    ItemRegistry.linkUrls.add(moreAppUrl2);
                }

                    items.add(item47);
                    ItemRegistry.imageUrls.add("file:///android_asset/88521304-5dda-44e9-80a3-e6a729effee6.jpg");
                    ItemRegistry.linkUrls.add("");

                if (moreAppContentType3 != -1) {
                    items.add(new GridItem(moreAppContentType3, moreAppTitle3, moreAppUrl3, moreAppMedia3, ""));
                    ItemRegistry.imageUrls.add(moreAppMedia3);
                    ItemRegistry.linkUrls.add(moreAppUrl3);
                }

                    items.add(item48);
                    ItemRegistry.imageUrls.add("file:///android_asset/10dc9ed0-439b-4b35-8d2a-5299540569f6.jpg");
                    ItemRegistry.linkUrls.add("");

                // When present, more-app slot 4 is the last tile in the grid.
                if (moreAppContentType4 != -1) {
                    items.add(new GridItem(moreAppContentType4, moreAppTitle4, moreAppUrl4, moreAppMedia4, ""));
                    ItemRegistry.imageUrls.add(moreAppMedia4);
                    ItemRegistry.linkUrls.add(moreAppUrl4);
                }



        // Spacer shown and hidden together with the banner. Both start hidden, so no empty strip
        // appears if no ad ever loads.
        final View blankView = findViewById(R.id.blankView);
        final AdView adView = findViewById(R.id.adView);
        // Default request with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Both views are hidden just after the request is made. Only onAdLoaded below makes them
        // visible again.
        adView.setVisibility(View.GONE);
        blankView.setVisibility(View.GONE);
        // The listener is the only place that shows the banner. Its callbacks run after onCreate
        // has finished.
        adView.setAdListener(new AdListener() {
            // On a failed load nothing changes, so both views stay GONE and the grid keeps the
            // space.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            // Shows the banner and spacer on the first successful load.
            @Override
            public void onAdLoaded() {
                // Show the banner and its spacer only once an ad is available
                if (adView.getVisibility() == View.GONE) {
                    // The spacer is made visible together with the banner. On later loads the GONE
                    // check skips both calls because the banner is already visible.
                    blankView.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.VISIBLE);
                }
            }

            // Open, close and leave-application events need no handling here.
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdLeftApplication() {
            }
        });

    }

}
