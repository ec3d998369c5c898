/*
 * Activity showing, in a grid, the PNG creations saved under the dcim folder named by the
 * cutpersts string. onResume rebuilds the list from disk on every return, then either creates the
 * adapter and item click handler once or hands the adapter the new list, switching to an
 * empty-state text when nothing is found. A banner ad loads only when the network is up and is
 * paused, resumed and destroyed with the activity, and Back returns to Kindlenewclass32 on a
 * cleared task.
 */
package com.aldevel.Glass.Photo.Frame.savemethod;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.ModifiedTimeComparator;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class Photokindlesaver3 extends Activity {
    /**
     * Formats as a month abbreviation, a two-digit day, 12-hour time and an AM/PM marker, using
     * the default locale.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMM dd hh:mm aaa");
    /**
     * Raw list of CreationItem, reassigned rather than cleared by loadCreations.
     */
    ArrayList creations = new ArrayList();
    private AdView adView;
    private CreationsAdapter adapter;
    private GridView gridView;

    @Override
    @SuppressLint("NewApi")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.kindlelayout83);
        if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {
            this.adView = (AdView) this.findViewById(R.id.mainLayout1);
            // tagForChildDirectedTreatment(true) marks the ad request as child-directed.
            AdRequest adReq = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
            this.adView.loadAd(adReq);
        } else {
            // Collapse the banner when no ad is loaded
            adView = (AdView) this.findViewById(R.id.mainLayout1);
            // adView stays assigned here, so the lifecycle methods below still call pause, resume
            // and destroy on the unloaded banner.
            adView.getLayoutParams().height = 0;
        }

        // Copies the imgPath extra into Kindlenewclass32's shared static imagePath; it becomes
        // null when the launching intent carried no such extra.
        Kindlenewclass32.imagePath = this.getIntent().getStringExtra("imgPath");
    }

    /**
     * A missing folder or a failed listing leaves creations empty, which onResume shows as the
     * empty-state text.
     */
    private void loadCreations() {
        this.creations = new ArrayList();
        File folder = new File(Environment.getExternalStorageDirectory() + "/dcim/" + this.getApplicationContext().getResources().getString(R.string.cutpersts) + "/");
        if (folder.exists()) {
            File[] files = folder.listFiles(new PngFileFilter(this));
            // listFiles returns null when the folder cannot be read or is not a directory.
            if (files == null) {
                return;
            }
            // ModifiedTimeComparator sets the order, so the grid lists files by last-modified time
            // in that comparator's direction.
            Arrays.sort(files, new ModifiedTimeComparator(this));
            int count = files.length;

            for (int i = 0; i < count; ++i) {
                // Each item pairs the formatted last-modified time with the absolute path that the
                // click handlers later decode or delete.
                this.creations.add(new CreationItem(DATE_FORMAT.format(new Date(Long.valueOf(files[i].lastModified()))), files[i].getAbsolutePath()));
            }
        }

    }

    @Override
    public void onBackPressed() {

        // The flags clear the whole task so the home screen starts fresh instead of stacking on
        // earlier screens.
        Intent intent = new Intent(this, Kindlenewclass32.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        this.finish();

    }

    @Override
    protected void onDestroy() {
        // adapter is still null if no creations were ever found while this activity lived.
        if (this.adapter != null) {
            this.adapter.clearImageCache();
        }

        if (this.adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.adView != null) {
            this.adView.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate lets a return from another screen show files
        // added or removed meanwhile.
        this.loadCreations();
        this.gridView = (GridView) this.findViewById(R.id.phtoogridview);
        TextView emptyView = (TextView) this.findViewById(R.id.mycretiovniew);
        if (this.creations.size() > 0) {
            emptyView.setVisibility(View.GONE);
            this.gridView.setVisibility(View.VISIBLE);
            // The adapter and click listener are created on the first non-empty load; later loads
            // only pass the new list to setItems.
            if (this.adapter == null) {
                this.adapter = new CreationsAdapter(this, R.layout.kindlelayout82, this.creations);
                this.gridView.setAdapter(this.adapter);
                this.gridView.setOnItemClickListener(new CreationClickListener(this));
            } else {
                this.adapter.setItems(this.creations);
            }
        } else {
            // An empty load hides the grid but keeps the existing adapter, if any, for the next
            // non-empty load.
            this.gridView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        if (this.adView != null) {
            this.adView.resume();
        }

    }
}
