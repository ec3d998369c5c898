/*
 * Runs the photo cut-out editor screen. onCreate inflates the layout, wires buttons and seek bars
 * to this activity or to small listener objects, sets up the banner and interstitial ads, and
 * posts loadImage so it runs once canvasLayout has a size. loadImage stacks a CropView over a
 * hidden preview ImageView inside canvasLayout. After that, onClick maps each tap to a CropView
 * mode number and calls selectCropMode, which highlights the matching tab and shows the matching
 * seek-bar panel. Saving puts the CropView result in the static finalBitmap and moves on to
 * Photokindlecuter6, and taps are ignored with a toast until cropView exists.
 */
package com.aldevel.Glass.Photo.Frame.photocuter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.R;

import java.io.File;

public class Photokindlecuter5 extends Activity implements  OnClickListener {

    ProgressDialog adProgress;
    private RelativeLayout zoomRealLayout;
    private RelativeLayout lassoLayout;
    private RelativeLayout restoreLayout;
    private RelativeLayout eraseLayout;
    private RelativeLayout instrumentsLayout;
    private RelativeLayout decorLayout;
    /**
     * Width and height of the green rectangle that buildCropPreview paints over overlayBitmap.
     * Nothing in this class assigns them or overlayBitmap, so they must hold values before
     * loadImage runs.
     */
    public static int cropHeight;
    public static int cropWidth;
    public static Bitmap overlayBitmap;
    public static String defaultTag = "l";
    /**
     * Static so the cut result outlives this activity after finish() in the save branch of
     * onClick.
     */
    public static Bitmap finalBitmap = null;
    /**
     * onCreate resets this to 1 every time the screen is created.
     */
    public static int pageState = 1;
    private Animation showAnimation, scaleAnimation;
    private Animation hideAnimation;
    private LinearLayout outerLayout;
    private RelativeLayout rootLayout;
    TextView undoText, redoText;
    RelativeLayout bottomLayout, paintLayout, pngLayout;
    private RelativeLayout addonsLayout;
    RelativeLayout panelLayout;
    ImageButton undoButton, redoButton;
    private RelativeLayout cutLayout;
    private RelativeLayout cancelLayout;
    private LinearLayout autoPanel;
    private LinearLayout manualPanel;
    private LinearLayout extractPanel;
    private ImageButton applyButton;
    private RelativeLayout canvasLayout;
    CropView cropView;
    private ImageView previewImage, transparentImage;
    private TextView modeLabel;
    private SeekBar manualSeekBar;
    private SeekBar autoSeekBar;
    private SeekBar extractSeekBar;
    private SeekBar textSeekBar;
    private SeekBar zoomSeekBar;
    private int screenWidth;
    private int maxHeight;
    private RelativeLayout imageLayout;
    private RelativeLayout manualLayout;
    private RelativeLayout skbarl;
    RelativeLayout sliderLayout;
    private RelativeLayout secondLayout;
    private RelativeLayout zoomLayout1;
    RelativeLayout secondSaveLayout;

    private ImageButton autoButton;
    private ImageButton eraseButton;
    private ImageButton restoreButton;
    private ImageButton lassoButton;
    private ImageButton zoomButton;
    private ImageButton transparentButton;
    private ImageButton secondButton;
    private ImageButton thirdButton;
    private ImageButton fourthButton;
    private ImageButton fifthButton;
    private ImageButton sixthButton;
    private ImageButton backgroundButton;
    private ImageButton saveButton;
    /**
     * Parallel to cropModeBackgrounds: index i in both arrays is one mode (auto, erase, restore,
     * lasso, zoom, save). selectCropMode walks both by the same index and casts each tab to
     * RelativeLayout, so all six slots must be filled, in matching order.
     */
    private View[] cropModeTabs = new View[6];
    private View[] cropModeBackgrounds = new View[6];
    SharedPreferences prefs;
    com.facebook.ads.x interstitialAd;
    private boolean adShown = false;
    private AdView adView;

    @SuppressLint("InlinedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because the platform rejects
        // window features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kindlelayout81);
        rootLayout = (RelativeLayout) findViewById(R.id.eraclinyeview);
        showAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.animationupsd);
        hideAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.animationons);
        scaleAnimation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.animationscks);
        // initViews needs the layout inflated just above. modeLabel is looked up afterwards but is
        // only used by selectCropMode, which runs from clicks later on.
        initViews();
        modeLabel = (TextView) findViewById(R.id.tnmars);

 
        // Initialize Ads

        if (PhotoApplication2.isNetworkAvailable(getApplicationContext())) {

            adView = (AdView) findViewById(R.id.mainLayout1);
            modeLabel.setVisibility(View.GONE);
            adView.setVisibility(View.VISIBLE);

            // The request marks the traffic as child-directed and registers one fixed test device
            // id.
            AdRequest adRequest = new AdRequest.Builder()

                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true)
                    .build();
            adView.loadAd(adRequest);
        } else {
            adView = (AdView) findViewById(R.id.mainLayout1);

            modeLabel.setVisibility(View.VISIBLE);
            adView.setVisibility(View.VISIBLE);

            adView.getLayoutParams().height = 0;
        }
        // A failure while setting up the interstitial dismisses the dialog. The "Showing AD..." dialog
        // cannot be cancelled and is shown before the ad object is built. onPause and onDestroy
        // dismiss it.
        try {

            adProgress = new ProgressDialog(this);
            adProgress.setMessage("Showing AD...");
            adProgress.setCancelable(false);
            adProgress.show();

            interstitialAd = new com.facebook.ads.x(this, getString(R.string.FB_interstitialAd));
            interstitialAd.a();
            interstitialAd.a(new InterstitialListener(this));
        } catch (Exception e) {
            if (adProgress != null) {
                adProgress.dismiss();
            }
        }

        // Preferences are opened privately under the "MyPrefs" name and kept in a field.
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // Usable height for fitted images: screen height minus 120 dp as converted by
        // LayoutUtils.dpToPixels. On a 1920 px screen where that conversion gives 360, maxHeight
        // is 1560. It is the height bound for background images and for buildCropPreview.
        maxHeight = screenHeight - LayoutUtils.dpToPixels(this, 120);

        pageState = 1;

        // Posting defers loadImage until after the first layout pass, so canvasLayout.getWidth()
        // and getHeight() are real sizes rather than 0 when the bitmap is fitted.
        canvasLayout.post(new Runnable() {

            @Override
            public void run() {
                loadImage(Uri.fromFile(new File(Photokindlecuter3.selectedImagePath)));
            }

        });
    }



    /**
     * Binds every field to its view by id and registers this activity as the click listener for
     * the action buttons and the cut and cancel layouts. It also fills the two mode arrays and
     * attaches the seek-bar listeners. It must run after setContentView and before any click can
     * reach onClick.
     */
    private void initViews() {

        pngLayout = (RelativeLayout) findViewById(R.id.relatviewpngviews);
        manualLayout = (RelativeLayout) findViewById(R.id.realmanuasl);
        imageLayout = (RelativeLayout) findViewById(R.id.realimviews);
        skbarl = (RelativeLayout) findViewById(R.id.ralsloocos);
        zoomLayout1 = (RelativeLayout) findViewById(R.id.zoomrealtview);
        decorLayout = (RelativeLayout) findViewById(R.id.decrtipviwe);
        outerLayout = (LinearLayout) findViewById(R.id.liboutevew);
        instrumentsLayout = (RelativeLayout) findViewById(R.id.relainstruments);
        secondLayout = (RelativeLayout) findViewById(R.id.seconrealtview);
        panelLayout = (RelativeLayout) findViewById(R.id.layoutrelatview);
        sliderLayout = (RelativeLayout) findViewById(R.id.relativskbarview);
        eraseLayout = (RelativeLayout) findViewById(R.id.sereaserealview);
        restoreLayout = (RelativeLayout) findViewById(R.id.restorrlatview);
        lassoLayout = (RelativeLayout) findViewById(R.id.selaoorelatiview);
        zoomRealLayout = (RelativeLayout) findViewById(R.id.zoomrealtiviw);
        canvasLayout = (RelativeLayout) findViewById(R.id.relatouysd);
        autoPanel = (LinearLayout) findViewById(R.id.skarliynervie);
        manualPanel = (LinearLayout) findViewById(R.id.linouterview);
        extractPanel = (LinearLayout) findViewById(R.id.lasoolinyervie);
        cutLayout = (RelativeLayout) findViewById(R.id.cutlayotusd);
        cancelLayout = (RelativeLayout) findViewById(R.id.oustviewraltview);
        undoButton = (ImageButton) findViewById(R.id.undobuttons);
        redoButton = (ImageButton) findViewById(R.id.redonbutons);
        applyButton = (ImageButton) findViewById(R.id.oputos);
        bottomLayout = (RelativeLayout) findViewById(R.id.upbuttoralrie);

        paintLayout = (RelativeLayout) findViewById(R.id.reladineview);
        addonsLayout = (RelativeLayout) findViewById(R.id.reladdons);

        autoButton = (ImageButton) findViewById(R.id.buttoauot);
        eraseButton = (ImageButton) findViewById(R.id.buttonearse);
        restoreButton = (ImageButton) findViewById(R.id.buttonrestoreview);
        lassoButton = (ImageButton) findViewById(R.id.lassobuton);
        zoomButton = (ImageButton) findViewById(R.id.buttonrels);
        saveButton = (ImageButton) findViewById(R.id.svaebuttons);

        backgroundButton = (ImageButton) findViewById(R.id.bgbuttonview);
        secondSaveLayout = (RelativeLayout) findViewById(R.id.seconsvdlayotus);

        transparentButton = (ImageButton) findViewById(R.id.trabnspernview);
        secondButton = (ImageButton) findViewById(R.id.buttonseocnd);
        thirdButton = (ImageButton) findViewById(R.id.thriebuttons);
        fourthButton = (ImageButton) findViewById(R.id.fourbutons);
        fifthButton = (ImageButton) findViewById(R.id.fivebutton);
        sixthButton = (ImageButton) findViewById(R.id.seixbuttons);

        transparentImage = (ImageView) findViewById(R.id.imgtranprents);

        undoText = (TextView) findViewById(R.id.textundovs);
        redoText = (TextView) findViewById(R.id.rdundotxtview);

        applyButton.setOnClickListener(this);
        addonsLayout.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);

        // Undo and redo start disabled. updateStatusView exists to post later button and text
        // changes onto the UI thread.
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);

        saveButton.setOnClickListener(this);
        backgroundButton.setOnClickListener(this);
        transparentButton.setOnClickListener(this);
        secondButton.setOnClickListener(this);
        thirdButton.setOnClickListener(this);
        fourthButton.setOnClickListener(this);
        fifthButton.setOnClickListener(this);
        sixthButton.setOnClickListener(this);

        eraseButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        lassoButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);

        cutLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);

        // The order here must match cropModeBackgrounds below, because selectCropMode pairs the
        // arrays by index.
        cropModeTabs[0] = findViewById(R.id.auotlayotus);
        cropModeTabs[1] = findViewById(R.id.earsrelatviie);
        cropModeTabs[2] = findViewById(R.id.rstorelatvis);
        cropModeTabs[3] = findViewById(R.id.lassorealtviiew);
        cropModeTabs[4] = findViewById(R.id.zoolayotus);
        cropModeTabs[5] = findViewById(R.id.savelayouts);

        cropModeBackgrounds[0] = findViewById(R.id.auoratlview);
        cropModeBackgrounds[1] = findViewById(R.id.manulrelativew);
        cropModeBackgrounds[2] = findViewById(R.id.restoreraltview);
        cropModeBackgrounds[3] = findViewById(R.id.extracraltview);
        cropModeBackgrounds[4] = findViewById(R.id.zoomraltvewi);
        cropModeBackgrounds[5] = findViewById(R.id.relalyut);

        manualSeekBar = (SeekBar) findViewById(R.id.skabrview);
        autoSeekBar = (SeekBar) findViewById(R.id.sktxiew);
        extractSeekBar = (SeekBar) findViewById(R.id.skabrvies);
        // One ManualSeekListener instance, built with this activity, serves the manual, auto and
        // extract bars alike.
        OnSeekBarChangeListener listener = new ManualSeekListener(this);
        manualSeekBar.setOnSeekBarChangeListener(listener);
        autoSeekBar.setOnSeekBarChangeListener(listener);
        extractSeekBar.setOnSeekBarChangeListener(listener);

        textSeekBar = (SeekBar) findViewById(R.id.skatextview);
        textSeekBar.setOnSeekBarChangeListener(new TextSeekListener(this));

        zoomSeekBar = (SeekBar) findViewById(R.id.skbarvies);
        zoomSeekBar.setOnSeekBarChangeListener(new ZoomSeekListener(this));
    }

    @Override
    @SuppressLint({"ShowToast", "InlinedApi"})
    public void onClick(View v) {
        // Every action touches cropView, which is only created when the posted loadImage runs.
        // Taps arriving earlier just show a toast.
        if (cropView != null) {
            switch (v.getId()) {
                case R.id.seconsvdlayotus:
                case R.id.relalyut:
                case R.id.svaebuttons:

                    // Save path: stop CropView input, mark the save tab, switch to mode 0 and
                    // redraw, so the final bitmap is taken with no active tool.
                    pngLayout.setVisibility(View.GONE);

                    cropView.setInteractive(false);
                    selectCropMode(R.id.savelayouts);
                    cropView.setMODE(0);
                    cropView.invalidate();
                    if (v.getId() == R.id.zoomraltvewi) {

                    } else {
                        setBottomPanelVisible(false);
                    }
                    // The result is stored in the static field before the next screen starts and
                    // this one finishes. finish() also takes this editor off the back stack.
                    finalBitmap = cropView.getFinalBitmap();
                    startActivity(new Intent(Photokindlecuter5.this, Photokindlecuter6.class));
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                    finish();
                    break;

                // Each background choice clears transparentImage and then decodes one drawable
                // scaled to screenWidth by maxHeight. Clearing first releases the old bitmap
                // reference before the new one is decoded.
                case R.id.seixbuttons:

                    transparentImage.setImageBitmap(null);

                    transparentImage.setImageBitmap(LayoutUtils.decodeResourceScaled(
                            this, R.drawable.bgchangetreanspertn3, screenWidth,
                            maxHeight));

                    break;
                case R.id.trabnspernview:

                    transparentImage.setImageBitmap(null);
                    transparentImage.setImageBitmap(LayoutUtils.decodeResourceScaled(
                            this, R.drawable.bgchangetreanspertn4, screenWidth,
                            maxHeight));

                    break;
                case R.id.buttonseocnd:

                    transparentImage.setImageBitmap(null);
                    transparentImage.setImageBitmap(LayoutUtils.decodeResourceScaled(
                            this, R.drawable.bgchangetreanspertn6, screenWidth,
                            maxHeight));

                    break;
                case R.id.thriebuttons:

                    transparentImage.setImageBitmap(null);
                    transparentImage.setImageBitmap(LayoutUtils.decodeResourceScaled(
                            this, R.drawable.bgchangetreanspertn2, screenWidth,
                            maxHeight));

                    break;
                case R.id.fourbutons:

                    transparentImage.setImageBitmap(null);
                    transparentImage.setImageBitmap(LayoutUtils.decodeResourceScaled(
                            this, R.drawable.bgchangetreanspertn1, screenWidth,
                            maxHeight));

                    break;
                case R.id.fivebutton:

                    transparentImage.setImageBitmap(null);
                    transparentImage.setImageBitmap(LayoutUtils.decodeResourceScaled(
                            this, R.drawable.bgchangetreanspertn5, screenWidth,
                            maxHeight));

                    // This choice also repaints backgroundButton with a drawable; the other
                    // background choices leave the button as it is.
                    backgroundButton
                            .setBackgroundResource(R.drawable.bgchangetreanspertn3);
                    break;
                // The modal dialog is shown before the worker thread starts and is passed to
                // UndoTask. Nothing in this method dismisses it, so closing it is up to that task.
                case R.id.undobuttons:

                    pngLayout.setVisibility(View.GONE);
                    final ProgressDialog undoprogressdialog = new ProgressDialog(
                            this, ProgressDialog.THEME_HOLO_DARK);
                    undoprogressdialog.setTitle("Please Wait");
                    undoprogressdialog.setMessage("Undoing...");
                    undoprogressdialog.setIndeterminate(false);
                    undoprogressdialog.setCancelable(false);
                    undoprogressdialog.show();
                    undoprogressdialog.setCancelable(false);

                    Thread t = new Thread(new UndoTask(this, undoprogressdialog));
                    t.start();
                    break;
                // The three tool panels are hidden, then pngLayout is toggled between GONE and
                // VISIBLE. If it is INVISIBLE, neither branch matches and it stays as it is.
                case R.id.bgbuttonview:

                    manualPanel.setVisibility(View.GONE);
                    panelLayout.setVisibility(View.GONE);
                    autoPanel.setVisibility(View.GONE);

                    if (pngLayout.getVisibility() == View.GONE) {
                        pngLayout.setVisibility(View.VISIBLE);
                    } else if (pngLayout.getVisibility() == View.VISIBLE) {
                        pngLayout.setVisibility(View.GONE);
                    }

                    break;
                // Apply only closes the background picker and brings the bottom panel back with
                // its show animation.
                case R.id.oputos:
                    pngLayout.setVisibility(View.GONE);
                    setBottomPanelVisible(true);
                    break;

                // Same flow as undo, but with RedoTask and its own dialog on a separate thread.
                case R.id.redonbutons:

                    pngLayout.setVisibility(View.GONE);
                    final ProgressDialog redoprogressdialog = new ProgressDialog(
                            this, ProgressDialog.THEME_HOLO_DARK);
                    redoprogressdialog.setTitle("Please Wait");
                    redoprogressdialog.setMessage("Redoing...");
                    redoprogressdialog.setIndeterminate(false);
                    redoprogressdialog.setCancelable(false);
                    redoprogressdialog.show();
                    redoprogressdialog.setCancelable(false);
                    Thread t1 = new Thread(new RedoTask(this, redoprogressdialog));

                    t1.start();
                    break;
                // Cancel and cut differ only in the flag passed to setCropEnabled: false here,
                // true in the next case. Both restore panelLayout and stop any running animation
                // on the two buttons.
                case R.id.oustviewraltview:

                    pngLayout.setVisibility(View.GONE);
                    panelLayout.setVisibility(View.VISIBLE);
                    cropView.setCropEnabled(false);
                    cutLayout.clearAnimation();
                    cancelLayout.clearAnimation();

                    break;
                case R.id.cutlayotusd:

                    pngLayout.setVisibility(View.GONE);
                    panelLayout.setVisibility(View.VISIBLE);
                    cropView.setCropEnabled(true);
                    cutLayout.clearAnimation();
                    cancelLayout.clearAnimation();

                    break;
                // Erase mode 1. Removing canvasLayout's touch listener undoes a zoom handler set
                // in zoom mode, so touches go to cropView again. A tap on the mode's background
                // view leaves the bottom panel as it is, while the other ids hide it.
                case R.id.manulrelativew:
                case R.id.sereaserealview:
                case R.id.buttonearse:

                    pngLayout.setVisibility(View.GONE);

                    selectCropMode(R.id.earsrelatviie);
                    cropView.setInteractive(true);
                    canvasLayout.setOnTouchListener(null);
                    cropView.setMODE(1);
                    cropView.invalidate();
                    if (v.getId() == R.id.manulrelativew) {
                    } else {
                        setBottomPanelVisible(false);
                    }


                    break;
                // Auto mode 2, following the same pattern as erase. A tap on auoratlview keeps the
                // bottom panel, and any other id in this case hides it.
                case R.id.auoratlview:
                case R.id.buraltviews:
                case R.id.buttoauot:

                    pngLayout.setVisibility(View.GONE);

                    selectCropMode(R.id.auotlayotus);
                    cropView.setInteractive(true);
                    canvasLayout.setOnTouchListener(null);
                    cropView.setMODE(2);
                    cropView.invalidate();
                    if (v.getId() == R.id.auoratlview) {
                    } else {
                        setBottomPanelVisible(false);
                    }

                    break;

                // Extract mode 3. Unlike the other tools it also forces panelLayout visible before
                // switching.
                case R.id.selaoorelatiview:
                case R.id.extracraltview:
                case R.id.lassobuton:

                    pngLayout.setVisibility(View.GONE);

                    panelLayout.setVisibility(View.VISIBLE);

                    selectCropMode(R.id.lassorealtviiew);

                    cropView.setInteractive(true);
                    canvasLayout.setOnTouchListener(null);
                    cropView.setMODE(3);
                    cropView.invalidate();
                    if (v.getId() == R.id.extracraltview) {
                    } else {
                        setBottomPanelVisible(false);
                    }
                    break;

                // Restore mode 4. selectCropMode then makes previewImage visible behind the
                // CropView, and it is the only mode that does so.
                case R.id.restoreraltview:
                case R.id.restorrlatview:
                case R.id.buttonrestoreview:

                    pngLayout.setVisibility(View.GONE);

                    selectCropMode(R.id.rstorelatvis);
                    cropView.setInteractive(true);
                    canvasLayout.setOnTouchListener(null);
                    cropView.setMODE(4);
                    cropView.invalidate();
                    if (v.getId() == R.id.restoreraltview) {
                    } else {
                        setBottomPanelVisible(false);
                    }


                    break;

                // Zoom turns off CropView input and gives touches on canvasLayout to a fresh
                // ZoomTouchListener. Mode 0 is shared with the save path.
                case R.id.zoomraltvewi:
                case R.id.zoomrealtiviw:
                case R.id.buttonrels:

                    pngLayout.setVisibility(View.GONE);

                    cropView.setInteractive(false);
                    ZoomTouchListener listener = new ZoomTouchListener();
                    canvasLayout.setOnTouchListener(listener);


                    selectCropMode(R.id.zoolayotus);
                    cropView.setMODE(0);
                    cropView.invalidate();
                    if (v.getId() == R.id.zoomraltvewi) {
                    } else {
                        setBottomPanelVisible(false);
                    }

                    break;

                // The add-ons tap closes the background picker and hides the bottom panel.
                case R.id.reladdons:

                    pngLayout.setVisibility(View.GONE);
                    setBottomPanelVisible(false);

                    break;

            }
        } else {
            Toast.makeText(this, "Please import image!!!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 224 with RESULT_OK is acted on. This screen then reports OK to its own
        // caller and closes, and any other result is ignored.
        if (resultCode == RESULT_OK && requestCode == 224) {
            setResult(RESULT_OK);
            finish();
        }
    }

    public void showExitConfirm() {
        showConfirmDialog(R.style.DialogAnimation_2, "");
    }

    /**
     * Builds a full-screen dialog with a transparent window from kindlelayout37. The permisonsbtns
     * button gets the cancel text and CancelClickListener, and btnperokays gets Okay and
     * OkayClickListener; both listeners receive the dialog. The animation style is written into
     * the window attributes before show() so it applies to this showing.
     */
    private void showConfirmDialog(int style, String msg) {
        final Dialog dialog = new Dialog(Photokindlecuter5.this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.kindlelayout37);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog, so one of its two buttons has to be pressed.
        dialog.setCanceledOnTouchOutside(false);
        TextView permisontitle = (TextView) dialog
                .findViewById(R.id.permisiontitle);
        TextView temixtxt = (TextView) dialog.findViewById(R.id.permisiltxts);
        Button buttonpermison = (Button) dialog
                .findViewById(R.id.permisonsbtns);
        Button buttonpermisonecancel = (Button) dialog
                .findViewById(R.id.btnperokays);
        buttonpermison.setText("Cancle");
        buttonpermisonecancel.setText("Okay");
        permisontitle.setText("Leave the Page..!");
        temixtxt.setText("Are you sure Close the Activity.?");
        buttonpermison.setOnClickListener(new CancelClickListener(this, dialog));
        buttonpermisonecancel.setOnClickListener(new OkayClickListener(this, dialog));
        dialog.getWindow().getAttributes().windowAnimations = style;
        dialog.show();
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
        }
        // super.onBackPressed() is not called, so Back never finishes the activity directly. It
        // only opens the confirmation dialog.
        showExitConfirm();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    /**
     * The show branch acts only when the panel is not VISIBLE, and the hide branch only when it
     * is, so repeated calls don't restart an animation. The hide branch does not change visibility
     * itself; any change after the animation is left to HideAnimationListener. Each call replaces
     * the animation's listener with a new instance.
     */
    private void setBottomPanelVisible(boolean visible) {
        if (visible) {
            if (bottomLayout.getVisibility() != View.VISIBLE) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomLayout.startAnimation(showAnimation);
                showAnimation.setAnimationListener(new ShowAnimationListener(this));
            }
        } else {
            if (bottomLayout.getVisibility() == View.VISIBLE) {
                bottomLayout.startAnimation(hideAnimation);
                hideAnimation.setAnimationListener(new HideAnimationListener(this));
            }
        }
    }

    /**
     * Creates a new CropView and preview, replacing whatever canvasLayout held before. The source
     * is the static Photokindlecuter3.sourceBitmap, fitted to canvasLayout's measured size. An
     * exception inside the try is printed and skips the remaining setup in it, such as the
     * seek-bar defaults, but the views are still added below.
     */
    @SuppressLint("NewApi")
    private void loadImage(Uri uri) {
        cropView = new CropView(Photokindlecuter5.this);

        previewImage = new ImageView(Photokindlecuter5.this);
        try {
            Bitmap sourceBitmap2 = BitmapFitter.fitBitmap(Photokindlecuter3.sourceBitmap,
                    canvasLayout.getWidth(), canvasLayout.getHeight());
            cropView.setImageBitmap(sourceBitmap2);
            previewImage.setImageBitmap(buildCropPreview(sourceBitmap2));
            cropView.setInteractive(false);
            cropView.setMODE(0);
            cropView.invalidate();
            // Starting values for the manual, text and zoom bars. Their listeners may react to
            // these calls, which is why cropView is already set up above.
            manualSeekBar.setProgress(500);
            textSeekBar.setProgress(18);
            zoomSeekBar.setProgress(20);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.paitntrnrelativew);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout
                .getLayoutParams();
        params.addRule(RelativeLayout.END_OF);
        canvasLayout.removeAllViews();
        // Resetting the scale to 1 discards any zoom applied to canvasLayout before this load.
        canvasLayout.setScaleX(1);
        canvasLayout.setScaleY(1);
        // Add order sets the stacking: previewImage is drawn underneath and cropView on top, where
        // it gets touches first. The preview stays GONE until selectCropMode picks restore.
        canvasLayout.addView(previewImage);
        canvasLayout.addView(cropView);

        layout.setLayoutParams(params);

        cropView.invalidate();
        previewImage.setVisibility(View.GONE);

        cropView.setUndoRedoListener(new UndoRedoListener(this));
        cropView.setActionListener(new CropActionListener(this));
    }

    /**
     * May be called from any thread. runOnUiThread runs StatusUpdateTask at once when already on
     * the UI thread and posts it otherwise.
     */
    public void updateStatusView(TextView textStatus, int status1,
                                 ImageView buttonStatus, int status2, boolean clickable) {
        runOnUiThread(new StatusUpdateTask(this, buttonStatus, status2,
                clickable, textStatus, status1));
    }

    /**
     * Draws overlayBitmap on a transparent canvas with a 42 dp margin on every side, covers the
     * crop area with translucent green, and fits the result within screenWidth by maxHeight. With
     * a 126 px margin and a 600×800 crop, the canvas is 852×1052 and the rectangle runs from
     * (126,126) to (726,926). sourceBitmap2 only supplies the bitmap config.
     */
    public Bitmap buildCropPreview(Bitmap sourceBitmap2) {
        Paint background = new Paint();
        background.setColor(Color.GREEN);
        // setAlpha comes after setColor because setColor also sets alpha to 255. Swapping the two
        // calls would leave the green fully opaque, whereas 80 out of 255 gives about 31 percent
        // opacity.
        background.setAlpha(80);

        int padding = LayoutUtils.dpToPixels(this, 42);
        Bitmap previewBitmap = Bitmap.createBitmap(cropWidth + padding * 2,
                cropHeight + padding * 2, sourceBitmap2.getConfig());
        Canvas previewCanvas = new Canvas(previewBitmap);
        previewCanvas.drawColor(Color.TRANSPARENT);
        previewCanvas.drawBitmap(overlayBitmap, padding, padding, null);
        previewCanvas.drawRect(padding, padding, padding + cropWidth, padding
                + cropHeight, background);

        previewBitmap = LayoutUtils.fitToBounds(previewBitmap, screenWidth,
                maxHeight);
        return previewBitmap;
    }

    @SuppressLint("NewApi")
    public void selectCropMode(int mode) {
        for (int i = 0; i < cropModeTabs.length; i++) {
            if (cropModeTabs[i].getId() == mode) {
                ((RelativeLayout) cropModeTabs[i])
                        .setBackgroundResource(R.drawable.cropbutton2);
                cropModeBackgrounds[i]
                        .setBackgroundResource(R.drawable.cropbutton2);
            } else {
                ((RelativeLayout) cropModeTabs[i])
                        .setBackgroundResource(R.drawable.cropbutton1);
                cropModeBackgrounds[i].setBackgroundColor(Color.TRANSPARENT);
            }
        }
        if (mode == R.id.earsrelatviie) {
            // The bar shows the CropView offset shifted by 150, so an offset of 0 puts the bar at
            // 150. Manual and restore share manualPanel and manualSeekBar, and both read the
            // offset when chosen.
            manualSeekBar.setProgress(cropView.getOffset() + 150);
            manualPanel.setVisibility(View.VISIBLE);
            autoPanel.setVisibility(View.GONE);
            extractPanel.setVisibility(View.GONE);
            modeLabel.setText("Manual");
        }
        if (mode == R.id.auotlayotus) {
            autoSeekBar.setProgress(cropView.getOffset() + 150);
            manualPanel.setVisibility(View.GONE);
            autoPanel.setVisibility(View.VISIBLE);
            extractPanel.setVisibility(View.GONE);
            modeLabel.setText("Auto");
        }
        if (mode == R.id.lassorealtviiew) {
            extractSeekBar.setProgress(cropView.getOffset() + 150);
            manualPanel.setVisibility(View.GONE);
            autoPanel.setVisibility(View.GONE);
            extractPanel.setVisibility(View.VISIBLE);
            modeLabel.setText("Extract");
        }
        if (mode == R.id.rstorelatvis) {
            manualSeekBar.setProgress(cropView.getOffset() + 150);
            manualPanel.setVisibility(View.VISIBLE);
            autoPanel.setVisibility(View.GONE);
            extractPanel.setVisibility(View.GONE);
            modeLabel.setText("Restore");
        }
        if (mode == R.id.zoolayotus) {
            manualPanel.setVisibility(View.GONE);
            autoPanel.setVisibility(View.GONE);
            extractPanel.setVisibility(View.GONE);
            modeLabel.setText("Zoom");
        }

        if (mode == R.id.rstorelatvis) {
            previewImage.setVisibility(View.VISIBLE);
        } else {
            previewImage.setVisibility(View.GONE);
        }
        // Outside zoom mode, CropView receives canvasLayout's current horizontal scale each time a
        // mode is chosen.
        if (mode != R.id.zoolayotus) {
            cropView.setZoom(canvasLayout.getScaleX());
        }

    }

    /**
     * The Handler binds to the looper of the calling thread, so this must be called on a thread
     * that has one, such as the UI thread. DelayedRunnable then runs there after 2000 ms.
     */
    final void postDelayedTask() {
        Handler handler = new Handler();
        handler.postDelayed(new DelayedRunnable(this), 2000);
    }

    @Override
    protected void onDestroy() {

        // Everything sits in one try with an empty catch. If the image never loaded, cropView is
        // null, the exception is swallowed, and super.onDestroy() still runs.
        try {
            // The CropView loading dialog is dismissed only when the activity is being destroyed
            // without finishing.
            if (!isFinishing()) {
                if (cropView.loadingDialog != null
                        && cropView.loadingDialog.isShowing())
                    cropView.loadingDialog.dismiss();
            }
            if (interstitialAd != null) {
                interstitialAd.c();
            }
            if (adProgress.isShowing() || adProgress != null) {
                adProgress.dismiss();
            }

        } catch (Exception e) {

        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {

        // Pausing also releases the interstitial object and closes the "Showing AD..." dialog.
        // Exceptions are swallowed here too, so super.onPause() is always reached.
        try {
            if (interstitialAd != null) {
                interstitialAd.c();
            }
            if (adProgress.isShowing() || adProgress != null) {
                adProgress.dismiss();
            }
        } catch (Exception e) {

        }
        super.onPause();
    }


}
