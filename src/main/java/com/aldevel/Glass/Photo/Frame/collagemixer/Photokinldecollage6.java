/*
 * Runs a photo-collage editing screen: a frame layout is chosen, photos picked in a gallery
 * activity are placed into the frame's slots, and text, brush strokes and stickers are layered on
 * top before the result is saved. Slot positions come from collageModel point tables and
 * CollagePaths outlines. mapRectToCanvas scales them from frame coordinates to screen coordinates
 * and stores the scale factors, which path building then reuses. onClick toggles the layout's
 * panels, and back navigation closes them one at a time. Callbacks from the collage view, adapters
 * and color pickers update the collage view, the sticker view or the text editor dialog, and
 * picked paths and the final bitmap are handed to task classes.
 */
package com.aldevel.Glass.Photo.Frame.collagemixer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Glass.Photo.Frame.EditModeConstants;
import com.aldevel.Glass.Photo.Frame.FileDeleter;
import com.aldevel.Glass.Photo.Frame.ImageLoader.BitmapLoader;
import com.aldevel.Glass.Photo.Frame.ImageLoader.LoadingDialog;
import com.aldevel.Glass.Photo.Frame.Kindlenewclass32;
import com.aldevel.Glass.Photo.Frame.Seondgallery;
import com.aldevel.Glass.Photo.Frame.PhotoApplication2;
import com.aldevel.Glass.Photo.Frame.PhotoBorder;
import com.aldevel.Glass.Photo.Frame.PhotoItem;
import com.aldevel.Glass.Photo.Frame.R;
import com.aldevel.Glass.Photo.Frame.SelectionListener;
import com.aldevel.Glass.Photo.Frame.TextSticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.ColorAdapter2;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.DrawableSticker;
import com.aldevel.Glass.Photo.Frame.stickerlibs.FontAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.Photokindlesticer12;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerGridAdapter;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerSelectionListener;
import com.aldevel.Glass.Photo.Frame.stickerlibs.StickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The five interfaces let one activity receive taps from the collage view, slot buttons, frame and
 * gallery picks, and sticker, font and color adapter events. The many overloads below are those
 * callbacks.
 */
public class Photokinldecollage6 extends Activity implements View.OnClickListener,SelectionListener, ProgressListener, ItemSelectListener, StickerSelectionListener{

    /**
     * Static, so it is shared by every instance of this screen. It is created on disk in onCreate
     * if missing.
     */
    private static File effectsDir;
    static final String TAG = Photokinldecollage6.class.getSimpleName();
    private Point screenSize;
    String photoPath ;
    /**
     * Slot number of the photo being added or replaced, counted from 1. Readers index the point
     * tables with selectedIndex-1, so a value of 0 would read index -1 and throw.
     */
    private int selectedIndex;
    /**
     * Tapped slot item remembered by onItemSelected; replacePhotoFromPath reads its X and Y to
     * test which slot outline was hit.
     */
    private CollageItem selectedCallback;
    /**
     * Written only by mapRectToCanvas. Slot outlines are scaled with these, so a mapRectToCanvas
     * call must come before any path is built from them.
     */
    private float scaleX;
    private float scaleY;
    private float density;
    PhotoItem selectedElement;

    private TextSticker textElement;
    private LinearLayout footerPanel;
    private LinearLayout textPanel;
    private View colorPanel;
    private View filterPanel;
    private Bitmap collageBitmap;
    private SeekBar sizeSeekBar;
    private View collagePanel;
    private View deletePanel;
    /**
     * Cleared in onCreate and not otherwise filled in this class.
     */
    private ArrayList textureList=new ArrayList<>();
    /**
     * Texture drawn inside the frame, picked at random in onCreate and reused whenever the frame
     * changes so the look stays the same.
     */
    int textureResId;
    StickerView stickerView;
    private Dialog stickerDialog;
    DrawableAdapter stickerAdapter;
    private InterstitialAd interstitialAd;
    Bitmap textBitmap;
    Animation bounceAnimation;
    private ImageView changeImageButton;


    //****************************Text panel View
    private ImageView textButton;
    private String fontPath;
    private int collageType;

    private int photoType;
    /**********************text editor object********/
    private EditText textEditor;
    private LinearLayout fontListLayout;

    ImageView textColorButton;
    ImageView lineTextButton;
    ImageView shadowColorButton;
    ImageView backTextColorButton;
    GridView fontGrid;
    private Dialog textDialogHolder;
    Dialog textDialog;
    ImageView keyboardButton;
    FontAdapter fontAdapter;
    ColorAdapter2 colorAdapter;
    ImageView okColorButton;
    GridView colorGrid;
    StickerGridAdapter colorPalette;
    ColorAdapter shadowAdapter;
    GridView backColorGrid;
    GridView shadowColorGrid;
    Photokindlesticer12 textEditView;
    LinearLayout backColorLayout;
    LinearLayout colorLayout;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    ImageView textStylesButton;
    Photokinldecollage16 collageView;
    int backColor;
    int shadowColor;
    int selectedFrame;
    /**
     * Reassigned in the constructor to an array with the same contents.
     */
    private String[] luvTexts={"Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv","Luv"};
    /**
     * Asset paths for fonts luv01 to luv39, mixing ttf, otf and upper-case TTF extensions, so a
     * lookup must keep each exact spelling.
     */
    String[] fontPaths= {"fonts/luv01.ttf","fonts/luv02.otf","fonts/luv03.TTF","fonts/luv04.otf","fonts/luv05.ttf",
            "fonts/luv06.otf","fonts/luv07.TTF","fonts/luv08.ttf","fonts/luv09.ttf","fonts/luv10.ttf","fonts/luv11.otf",
            "fonts/luv12.ttf","fonts/luv13.ttf","fonts/luv14.otf","fonts/luv15.ttf","fonts/luv16.ttf",
            "fonts/luv17.ttf","fonts/luv18.otf","fonts/luv19.ttf","fonts/luv20.ttf","fonts/luv21.ttf","fonts/luv22.ttf","fonts/luv23.ttf","fonts/luv24.ttf",
            "fonts/luv25.otf","fonts/luv26.ttf","fonts/luv27.ttf","fonts/luv28.ttf","fonts/luv29.otf","fonts/luv30.otf",
            "fonts/luv31.ttf","fonts/luv32.ttf","fonts/luv33.otf","fonts/luv34.otf","fonts/luv35.ttf","fonts/luv36.ttf","fonts/luv37.ttf","fonts/luv38.ttf","fonts/luv39.ttf"};
    /****************** text edit panel end *********/
    /****************** drawing mode ***************/
    ImageView saveButton;
    ImageView editFontButton ;
    int currentMode = 1;
    /***************** drawing mode end *************/
    ImageView stickersButton;

    LoadingDialog flipDialog;
    /**
     * Set true at construction and again in the constructor, with no other assignment here.
     */
    boolean isFirstRun=true;
    /**
     * Chooses what onDrawableSelected2 does with a picked drawable: a brush resource when true, a
     * fixed sticker photo when false.
     */
    boolean freeDrawMode = false;
    boolean flipSaved;
    Context appContext;
    private GridView stickerGrid;
    private ImageView stickerButton1;
    private ImageView stickerButton5;
    private ImageView stickerButton2;
    private ImageView stickerButton3;
    private ImageView stickerButton4;
    private ImageView stickerButtonBird;
    private AdView topAdView;
    private AdView bottomAdView;
    private CollageApplication5 collageModel;
    /**
     * Picks which stored color showColorPicker opens with: "color_2" when true, used for text, and
     * "color_1" when false, used for drawing.
     */
    boolean isBackColorPick;
    private SharedPreferences sharedPrefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Starts at 1 and is bumped by each addPhotoFromPath, so it holds one more than the photos
     * added. Save is refused while it is at most the frame's slot count; a frame with 4 slots
     * needs the counter at 5, that is 4 additions. It counts additions, not distinct slots.
     */
    private int drawCounter=1;
    int brushSize;
    /**
     * The field initializers have already run, so these assignments leave the same values in
     * place.
     */
    public Photokinldecollage6() {
        super();
        this.textureList = new ArrayList<>();
        this.isFirstRun = true;
        luvTexts = new String[]{"Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv", "Luv"};
        fontPaths= new String[]{"fonts/luv01.ttf","fonts/luv02.otf","fonts/luv03.TTF","fonts/luv04.otf","fonts/luv05.ttf",
                "fonts/luv06.otf","fonts/luv07.TTF","fonts/luv08.ttf","fonts/luv09.ttf","fonts/luv10.ttf","fonts/luv11.otf",
                "fonts/luv12.ttf","fonts/luv13.ttf","fonts/luv14.otf","fonts/luv15.ttf","fonts/luv16.ttf",
                "fonts/luv17.ttf","fonts/luv18.otf","fonts/luv19.ttf","fonts/luv20.ttf","fonts/luv21.ttf","fonts/luv22.ttf","fonts/luv23.ttf","fonts/luv24.ttf",
                "fonts/luv25.otf","fonts/luv26.ttf","fonts/luv27.ttf","fonts/luv28.ttf","fonts/luv29.otf","fonts/luv30.otf",
                "fonts/luv31.ttf","fonts/luv32.ttf","fonts/luv33.otf","fonts/luv34.otf","fonts/luv35.ttf","fonts/luv36.ttf","fonts/luv37.ttf","fonts/luv38.ttf","fonts/luv39.ttf"};
        this.freeDrawMode = false;
    }

    LoadingDialog saveDialog;

    /**
     * Wiring order matters here: the collage view is found and given its frame before the texture
     * is built, because the tiling reads the collage view's bitmap for its size and mask.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout31);
        // Mode 0 is MODE_PRIVATE, so only this app reads the file.
        sharedPrefs = getSharedPreferences("myshare", 0);
        prefsEditor = sharedPrefs.edit();
        backColor = 0;
        shadowColor = 0;
        PhotoApplication2.featureEnabled = true;
        // With no network the top ad view stays in the layout but its height is set to 0, so it
        // takes no space.
        if(PhotoApplication2.isNetworkAvailable(getApplicationContext())){
            this.topAdView = ((AdView)findViewById(R.id.mainLayout1));
            AdRequest localAdRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
            topAdView.loadAd(localAdRequest);
        }else{
            this.topAdView = ((AdView)findViewById(R.id.mainLayout1));
            ViewGroup.LayoutParams localLayoutParams2 = topAdView.getLayoutParams();
            localLayoutParams2.height = 0;
        }
        this.interstitialAd = new InterstitialAd(Photokinldecollage6.this);
        this.interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        // The listener gets this activity, so it can call back into loadInterstitial or
        // showInterstitial when an ad closes.
        this.interstitialAd.setAdListener(new AdClosedListener4(this));
        loadInterstitial();
        appContext = this;
        collageModel = new CollageApplication5();
        effectsDir=new File(PhotoApplication2.effectsDirectory);
        // mkdirs results are not checked, so a failure here only shows up later when files are
        // written.
        if(!effectsDir.exists())
            effectsDir.mkdirs();
        File cacheDir=new File(PhotoApplication2.cacheDirectory);
        if(!cacheDir.exists())
            cacheDir.mkdirs();
        collagePanel = findViewById(R.id.incled_f);
        this.collageType = 0;
        // Without a "COLLAGE" extra, collageType stays 0, no frame bitmap is decoded, and 0 is
        // what initFrame receives.
        Bundle extras = getIntent().getExtras();

        if (extras != null &&  extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageType= extras.getInt("COLLAGE");
        }
        /**************************** collgeview saved coloer value*/
        this.collageView = ((Photokinldecollage16) findViewById(R.id.photimahe));
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Restores the drawing color last stored by the picker under "color_1", or the fixed
        // default when nothing has been stored.
        int i=preferences.getInt("color_1", -845543);
        this.collageView.setDrawColor(i);
        /******************** collageview saved color set********************/
        this.stickerView = ((StickerView) findViewById(R.id.stikmimgviews));
        this.stickerView.setBackgroundColor(Color.TRANSPARENT);
        this.stickerView.setLocked(false);
        this.stickerView.setConstrained(true);
        this.stickerView.setOnStickerOperationListener(new StickerEventListener4(this));
        this.sizeSeekBar = ((SeekBar)findViewById(R.id.sekbrforbrhshizs));
        // Brush size range is 0 to 50 and starts at 10; BrushSizeListener5 reacts to changes.
        sizeSeekBar.setMax(50);
        sizeSeekBar.setProgress(10);
        sizeSeekBar.setOnSeekBarChangeListener(new BrushSizeListener5(this));
        this.bounceAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.bouncer);
        this.changeImageButton = ((ImageView) findViewById(R.id.chngerimgs));
        this.textButton = ((ImageView)findViewById(R.id.txtuersbybacjk));
        this.editFontButton = ((ImageView)findViewById(R.id.editfonte));
        this.stickersButton = ((ImageView)findViewById(R.id.stcikers));
        this.saveButton = ((ImageView)findViewById(R.id.btnforsaves));

        /********panel view object*********/
        this.colorPanel = findViewById(R.id.incled_c);
        this.deletePanel=findViewById(R.id.incled_d);
        this.footerPanel = (LinearLayout)findViewById(R.id.fnters);
        fontListLayout = (LinearLayout) findViewById(R.id.linttxterids);
        populateFontList();
        colorPanel.setVisibility(View.GONE);
        this.filterPanel = findViewById(R.id.incled_a);
        WindowManager display = (WindowManager)getSystemService(Context.WINDOW_SERVICE);

        this.screenSize = getDisplaySize(display.getDefaultDisplay());
        int collageToLoad = R.drawable.photoads;
        // Decoded unscaled, so it keeps the resource's pixel size, and is passed to initFrame
        // below.
        Bitmap emptyBitmap = loadBitmapResource(collageToLoad, false);
        if(collageType!=0){
            // Frame resources are decoded with density scaling, unlike the placeholder above.
            collageBitmap = loadBitmapResource(collageType, true);
            this.collageView.setFrameBitmap(collageBitmap);
            this.collageView.invalidate();
        }
        textEditor = (EditText)findViewById(R.id.editorids);

        // Despite the name, this only attaches the text-change and focus listeners to textEditor,
        // which must be found first.
        showColorDialog();
        textureList.clear();
        textPanel = (LinearLayout)findViewById(R.id.incled_b);
        textPanel.setVisibility(View.INVISIBLE);
        // This must run before the texture step, which reads collageView.getBitmap() for its size
        // and mask.
        collageView.initFrame(collageType, emptyBitmap, screenSize);
        density = getResources().getDisplayMetrics().density;
        // randomElement throws on an empty array, so textureResIds must hold at least one id.
        textureResId = randomElement(PhotoApplication2.textureResIds);
        // One texture id is never used as the frame fill; when it is drawn, a fixed texture
        // replaces it.
        if(textureResId==R.drawable.txtpltfont){
            textureResId = R.drawable.texturephotos03;
        }
        // The texture is first tiled and masked to the frame, then given a blurred dark edge
        // before the collage view draws it.
        this.collageView.setTexture(createShadowBitmap(createTiledBitmap(textureResId)));
        this.collageView.invalidate();
        // Fills the frame picker strip, with this activity receiving the pick through
        // onItemSelected(int).
        CollageGallery.populateCollageList(this, (LinearLayout)findViewById(R.id.linfrmdids), this,photoType);
    }
    /**
     * Returns a uniformly random entry. Random.nextInt(0) throws IllegalArgumentException, so an
     * empty array fails here.
     */
    public static int randomElement(int[] aArray) {
        return aArray[new Random().nextInt(aArray.length)];
    }


    /**
     * Must run after textEditor is assigned, or the calls fail on null.
     */
    private void showColorDialog() {
        textEditor.addTextChangedListener(new TextChangedListener(this));
        textEditor.setOnFocusChangeListener(new FocusLostListener6(this));
    }
    /**
     * Closes the soft keyboard tied to textEditor's window, whichever view has focus.
     */
    final void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
    }
    @SuppressLint("InflateParams")
    private void populateFontList() {
        if(fontListLayout != null){
            // Old thumbnails are cleared first so a second call does not append duplicates. If
            // fontListLayout were null the addView below would still fail.
            fontListLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for(int i=0;i < PhotoApplication2.textureResIds.length;i++) {
            RelativeLayout imgHolder = (RelativeLayout)inflater.inflate(R.layout.kindlelayout4, null);
            // Each holder's id is its index into textureResIds, so the shared click listener can
            // tell which texture was tapped.
            imgHolder.setId(i);
            imgHolder.setOnClickListener(new TextureClickListener5(this));
            ImageView image = (ImageView)imgHolder.findViewById(R.id.picimgers);
            image.setImageResource(PhotoApplication2.textureResIds[i]);
            fontListLayout.addView(imgHolder);
        }
    }
    /**
     * Builds a bitmap the size of the collage view's frame bitmap, tiles the texture resource
     * across it, then clears every pixel where the frame bitmap is empty.
     */
    protected Bitmap createTiledBitmap(int pId) {
        Bitmap bitmap = collageView.getBitmap();

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        Rect bounds = new Rect(0, 0, width, height);

        BitmapDrawable tile = (BitmapDrawable)this.getResources().getDrawable(pId);
        // REPEAT on both axes lets a small tile cover the whole frame instead of being stretched.
        tile.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

        Bitmap result = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        tile.setBounds(bounds);
        tile.draw(canvas);

        // keep the texture only where the frame bitmap has pixels
        int imgWidth = bounds.width();
        int imgHeight = bounds.height();

        int[] imgPixels = new int[imgWidth * imgHeight];
        int[] resultPixels = new int[imgWidth * imgHeight];

        bitmap.getPixels(imgPixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);
        result.getPixels(resultPixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);

        for(int i=0; i<imgPixels.length; i++){
            // Only a pixel whose ARGB value is exactly 0 counts as empty. With frame pixels [0,
            // 0xFFFFFFFF, 0, 0xFF000000], the texture stays at indices 1 and 3 and the others
            // become transparent.
            if(imgPixels[i]==0){
                resultPixels[i]=0x00000000;
            }
        }

        result.setPixels(resultPixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);

        return result;
    }
    /**
     * Returns a copy of bm, the same size, with a solid black halo drawn behind its opaque areas.
     */
    public Bitmap createShadowBitmap(Bitmap bm) {
        Bitmap bmOut = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmOut);
        c.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
        Paint p = new Paint();
        // SOLID blur keeps the mask's inside opaque and spreads a 15 pixel soft edge outside it,
        // which becomes the shadow.
        p.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha writes into offset where the enlarged mask sits relative to bm; drawing at
        // those offsets lines the halo up with the image. Halo parts past bmOut's edges are
        // clipped.
        Bitmap alphaBitmap = bm.extractAlpha(p, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(0xFF000000);
        c.drawBitmap(alphaBitmap, offset[0], offset[1], shadowPaint);
        // The mask is recycled once drawn; bm itself is not recycled and stays with the caller.
        alphaBitmap.recycle();
        // The original is drawn last so it covers the black mask and only the spread edge shows.
        c.drawBitmap(bm, 0,0,null);
        return bmOut;
    }
    /**
     * Same masking as createTiledBitmap, but filled with a single color instead of a texture, and
     * the pixel test is the same exact-zero check.
     */
    protected Bitmap createColoredBitmap(int pColor) {
        Bitmap bitmap = collageView.getBitmap();

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Rect bounds = new Rect(0, 0, width, height);

        Bitmap result = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(pColor);

        // keep the color only where the frame bitmap has pixels
        int imgWidth = bounds.width();
        int imgHeight = bounds.height();

        int[] imgPixels = new int[imgWidth * imgHeight];
        int[] resultPixels = new int[imgWidth * imgHeight];

        bitmap.getPixels(imgPixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);
        result.getPixels(resultPixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);

        for(int i=0; i<imgPixels.length; i++){
            if(imgPixels[i]==0){
                resultPixels[i]=0x00000000;
            }
        }

        result.setPixels(resultPixels, 0, imgWidth, 0, 0, imgWidth, imgHeight);

        return result;
    }
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }
    /**
     * RGB_565 stores no alpha and uses half the memory of ARGB_8888; inDither smooths the lower
     * color depth. scale decides whether the resource is resized for screen density.
     */
    private Bitmap loadBitmapResource(int resourceId, boolean scale){
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if(scale==true)
            options.inScaled=true;
        else
            options.inScaled=false;

        return BitmapFactory.decodeResource(getResources(), resourceId, options);
    }

    /**
     * Opens a color picker seeded from the stored color chosen by isBackColorPick;
     * DrawColorListener4 receives the result along with the preferences.
     */
    public void showColorPicker(){
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultcolor;
        if(isBackColorPick==true){
            defaultcolor = prefs.getInt("color_2", -845543);
        }
        else{
            defaultcolor = prefs.getInt("color_1", -845543);
        }
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this,defaultcolor, true, new DrawColorListener4(this,prefs));
        dialog.show();
    }
    /*************************** photo selection callbl interface***********/
    @Override
    public void onItemSelected(Object color, CollageItem item, int position) {
        if(color==null){
            return;
        }
        if(color instanceof PhotoItem && !((PhotoItem) color).isSticker()){
            // These three fields are what the replace path later reads to find the slot and the
            // item to swap.
            selectedElement = (PhotoItem) color;
            selectedCallback = item;
            selectedIndex = position;
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.kindlelayout27);
            // Not cancelable, so one of the four buttons must be used to close it.
            dialog.setCancelable(false);
            dialog.show();
            LinearLayout cancel=(LinearLayout)dialog.findViewById(R.id.eftdialogs);
            LinearLayout replace=(LinearLayout)dialog.findViewById(R.id.photorepalces);
            LinearLayout clear=(LinearLayout)dialog.findViewById(R.id.canslphotoos);
            LinearLayout flip=(LinearLayout)dialog.findViewById(R.id.photoflieper);
            clear.setOnClickListener(new DismissDialogListener4(this,dialog));
            flip.setOnClickListener(new ProcessImageListener(this, dialog, color));
            cancel.setOnClickListener(new ShowPhotoClickListener(this, dialog, color));
            replace.setOnClickListener(new NavigateClickListener(this, dialog));
        }
        else{
            final Dialog dialog = new Dialog(Photokinldecollage6.this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
            dialog.setContentView(R.layout.kindlelayout6);
            TextView heading1 = (TextView)dialog.findViewById(R.id.namhedertxtview);
            TextView message2 = (TextView)dialog.findViewById(R.id.watermrktxtviews);
            Button okButton=(Button)dialog.findViewById(R.id.nowatermarks);
            // The button with id nowatermarks is labelled "No" and only dismisses, while
            // okaywatermarks is labelled "Remove" and deletes through DeleteItemListener2.
            okButton.setText("No");
            heading1.setText("Remove Sticker...!");
            message2.setText("Are You Sure You Want to Remove This Sticker.?");
            okButton.setOnClickListener(new DismissDialogListener3(this,dialog));
            Button cancIncleButton=(Button)dialog.findViewById(R.id.okaywatermarks);
            cancIncleButton.setText("Remove");
            cancIncleButton.setOnClickListener(new DeleteItemListener2(this,color,dialog));
            dialog.show();
        }
    }
    /**
     * Returns a mirrored copy for the two known modes and the same instance otherwise. For a 100
     * pixel wide image, Aaadis moves the pixel at x 0 to x 99; Ubhais mirrors top to bottom in the
     * same way.
     */
    public static Bitmap flipBitmap(Bitmap source, ShapeMode imgType)
    {
        Matrix matrix = new Matrix();
        if(imgType == ShapeMode.Ubhais){
            matrix.preScale(1.0f, -1.0f);
        }else if(imgType == ShapeMode.Aaadis){
            matrix.preScale(-1.0f, 1.0f);
        }else{
            return source;
        }
        // The filter flag smooths sampling, and the source bitmap is left unchanged.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
    /**
     * Reads the size from display metrics, unlike getDisplaySize in onCreate, which asks the
     * Display.
     */
    final Point getScreenSize(){
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        Point size = new Point(metrics.widthPixels, metrics.heightPixels);
        return size;
    }
    /**
     * Maps a rectangle from frame-bitmap coordinates to screen coordinates and, as a side effect,
     * stores the horizontal and vertical scale in scaleX and scaleY for later path building.
     */
    public RectF mapRectToCanvas(Point screenSize, RectF rec) {
        RectF photoRect = new RectF();
        Bitmap back = collageView.getBitmap();
        int screenWidth = screenSize.x;
        int screenHeight = screenSize.y;
        int viewHeight = back.getHeight() / 1;
        int viewWidth = back.getWidth() / 1;

        // The usable area is the screen minus the frame's top/left margin on both sides. For
        // example, a 1080x1920 screen with frameBounds left 40 and top 100 gives 1000x1720.
        int validHeight = (int)(screenHeight - collageView.frameBounds.top * 2);
        int validWidth = (int)(screenWidth - collageView.frameBounds.left * 2);

        // Continuing the example above, a 500x860 frame bitmap gives scaleWidth 2.0 and
        // scaleHeight 2.0.
        float scaleHeight = ((float)validHeight * 1 / viewHeight * 1);
        float scaleWidth = ((float)validWidth * 1 / viewWidth * 1);
        scaleX = scaleWidth;
        scaleY = scaleHeight;

        // With that scale, a slot point at (100, 200) lands at left 100*2+40 = 240 and top
        // 200*2+100 = 500.
        float left = ((rec.left) * scaleWidth + collageView.frameBounds.left);
        float right = ((rec.right) * scaleWidth + collageView.frameBounds.right);
        float top = ((rec.top) * scaleHeight + collageView.frameBounds.top);
        float bottom = ((rec.bottom) * scaleHeight + collageView.frameBounds.bottom);

        photoRect.set(left, top, right, bottom);
        return photoRect;
    }
    @Override
    public void onProgress(int position, int index) {
        this.selectedIndex=index;
        this.textPanel.setVisibility(View.GONE);
        this.filterPanel.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);
        this.launchPhotoPicker();
    }
    private void launchPhotoPicker(){
        // Request code 100 routes the picked path back through onActivityResult to LoadPathTask2.
        Intent picturePickerIntent = new Intent(Photokinldecollage6.this, Seondgallery.class);
        startActivityForResult(picturePickerIntent, 100);
    }
    @Override
    public void onDrawableSelected2(int position){
        if(freeDrawMode){
            this.collageView.setBrushResource(position);
        }else{
            PhotoItem	mainImage = new PhotoItem(BitmapFactory.decodeResource(getResources(), position), getResources());
            collageView.addItem(mainImage);
            mainImage.setEditable(false);
            mainImage.setSticker(true);
            int[] bgSize = new int[]{collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight()};
            collageView.fitImage(this, true, bgSize);
            if(textDialogHolder != null && textDialogHolder.isShowing()){
                textDialogHolder.dismiss();
            }
        }
        collageView.invalidate();
    }
    @Override
    public void onBackPressed(){
        // The exit transition is applied on every back press, including presses that only close a
        // panel.
        handleBackNavigation();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }
    public void onClickBack(View v){
        handleBackNavigation();
    }
    /***************************text adding view code*****************/
    public void addTextToCanvas(){
        collageView.setFreHandDrawMode(false);
        Editable typedString = textEditor.getText();
        String inputText = typedString.toString();
        if(TextUtils.isEmpty(inputText)){
            Toast.makeText(this, "Please Add Text",Toast.LENGTH_SHORT).show();
        }else{
            int x = screenSize.x / 2;
            int y = screenSize.y / 2;
            Resources resources = getResources();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            int colorcode = preferences.getInt("color_2", -845543);
            // Text height scales with density, so a 2.0 screen gives 70 pixels.
            int size = (int)(35 * (density));
            String color = colorToHex(colorcode);
            textElement = new TextSticker(inputText, fontPath, size, colorcode, color, resources, getBaseContext());
            textElement.setSelected(true);
            textElement.setEditable(true);
            collageView.addItem(textElement);
            // For a 1080x1920 screen at density 2.0, x is 540 and y 960, giving left 400, top 910,
            // right 640 and bottom 960.
            collageView.placeItem(this, new RectF((float)x - (size) * 2, y - 50, x + 100, y), null);
            collageView.invalidate();
        }
    }
    @Override
    protected void onDestroy() {
        // Temporary files under the album's temp folder are removed when the screen closes; any
        // exception is swallowed so teardown continues.
        try{
            FileDeleter.deleteDirectory(Environment.getExternalStorageDirectory()+ "/dcim/"+PhotoApplication2.albumFolderName+"/temp");
        }catch(Exception e){

        }
        // Both ad views are destroyed before the super call; bottomAdView may be null if the
        // sticker dialog never opened.
        if(topAdView!=null)
            topAdView.destroy();
        if(bottomAdView!=null)
            bottomAdView.destroy();
        super.onDestroy();
    }
    /**
     * Re-places existing photos into the slots of layout type after a frame change. It must run
     * after changeFrame so the scale and frameBounds match the new frame.
     */
    private void reloadCollage(int type){
        float[][] points = this.collageModel.getPointsForShape(type);
        float[][][] dpoints = CollagePaths.getPathPoints(type);
        // The list is copied first because clearItems empties the list that getImages returns.
        ArrayList<Object> copiedItems = new ArrayList<Object>(this.collageView.getImages());

        this.collageView.clearItems();
        boolean isMove = true;
        int listIndex = 0;
        PhotoItem item;

        // Non-sticker photos are placed again, up to the new layout's slot count, and extra
        // photos are not added back. Stickers are put back as they are. points and dpoints must
        // have at least as many rows as the slots used.
        for(Object color : copiedItems){

            if(color instanceof PhotoItem && !((PhotoItem) color).isSticker()){
                item = (PhotoItem)color;
                if(listIndex<dpoints.length){
                    float pointX = points[listIndex][0];
                    float pointY = points[listIndex][1];
                    RectF imagePosition = new RectF(pointX - 0, pointY - 0, pointX + 0, pointY + 0);
                    RectF photoRect = mapRectToCanvas(screenSize, imagePosition);
                    Path slotPath=new Path();
                    float[][] pathPoints = dpoints[listIndex];
                    isMove = true;
                    // Only the first point starts the outline with moveTo; every later point
                    // extends it with lineTo. Each point is scaled by scaleX and scaleY, which
                    // mapRectToCanvas set just above, then shifted by the frame's top-left.
                    for(int i = 0;i < pathPoints.length;i++){
                        if(isMove){
                            if(isMove)
                                isMove = false;
                            else
                                isMove = true;
                            slotPath.moveTo(collageView.frameBounds.left + pathPoints[i][0] * scaleX,collageView.frameBounds.top +  pathPoints[i][1] * scaleY);
                        }else{
                            slotPath.lineTo(collageView.frameBounds.left + pathPoints[i][0] * scaleX,collageView.frameBounds.top +  pathPoints[i][1] * scaleY);
                        }
                    }
                    item.setRect(photoRect);
                    item.setSelected(false);
                    collageView.addItem(item);
                    collageView.placeItem(this.getBaseContext(), photoRect,slotPath);
                    // The slot index counts from 0 here, while selectedIndex counts from 1
                    // elsewhere.
                    collageView.setSelectedCell(listIndex);
                    collageView.invalidate();
                    listIndex++;
                }
            } else {
                this.collageView.addItem(color);
            }
        }
        // Resets the save counter to one past the photos re-placed, matching what addPhotoFromPath
        // would have produced for the same number of additions.
        drawCounter = listIndex + 1;
    }
    private void handleBackNavigation(){
        // Any back action ends freehand drawing first.
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        // Only the first visible panel in this order is closed per press; the activity finishes
        // only when none of the six is shown.
        if (this.textPanel.isShown()) {
            this.textPanel.setVisibility(View.GONE);
        }  else if (this.filterPanel.isShown()) {
            this.filterPanel.setVisibility(View.GONE);
        } else if (this.colorPanel.isShown()) {
            this.colorPanel.setVisibility(View.GONE);
        } else if (this.deletePanel.isShown()) {
            this.deletePanel.setVisibility(View.GONE);
        } else if (this.footerPanel.isShown()) {
            this.footerPanel.setVisibility(View.GONE);
        } else if (this.collagePanel.isShown()) {
            this.collagePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    // Replaces the photo of the tapped frame slot, keeping its border.
    void replacePhotoFromPath(String pFileSource, Path path, Object oldItem) {
        // Point tables come from the current collageType, and selectedIndex must be at least 1.
        float[][] points = this.collageModel.getPointsForShape(collageType);
        float pointX = points[selectedIndex-1][0];
        float pointY = points[selectedIndex-1][1];
        RectF imagePosition = new RectF(pointX - 0, pointY - 0, pointX + 0, pointY + 0);
        // The picked image is decoded scaled to the screen size before being wrapped in a new
        // PhotoItem.
        Bitmap bitmap = BitmapLoader.loadScaledBitmap(Photokinldecollage6.this, screenSize.x,screenSize.y,true,null,pFileSource);
        RectF photoRect = mapRectToCanvas(screenSize, imagePosition);
        Region region = new Region();
        RectF pathBounds = new RectF();
        path.computeBounds(pathBounds, true);
        // The region is the slot path clipped to its bounds, so the contains test below checks
        // whether the remembered tap fell inside this slot's outline.
        region.setPath(path, new Region((int) pathBounds.left, (int) pathBounds.top, (int) pathBounds.right, (int) pathBounds.bottom));
        int i = 0;
        // The containment test does not depend on i, so either the first pass replaces the item
        // and breaks, or the loop runs out without replacing anything.
        while (i < points.length) {
            if (!region.contains((int) selectedCallback.getX(), (int) selectedCallback.getY())) {
                i++;
                continue;
            }
            PhotoItem item = new PhotoItem(bitmap, getResources());
            item.setRect(imagePosition);
            // The old item's border is kept. When it has none, the collage view is asked for the
            // one it holds for that item, and whatever is found is put on the new item.
            PhotoBorder border = ((PhotoItem) oldItem).getBorder();
            if (border == null) {
                border = collageView.getBorder(oldItem);
            }
            // The old item is taken out of the collage view's list before the new one is added, so
            // the slot never holds both.
            collageView.getImages().remove(oldItem);
            item.setPath(pFileSource);
            item.setSticker(false);
            item.setSelected(false);
            collageView.addItem(item);
            collageView.placeItem(this.getBaseContext(), photoRect, path);
            if (border != null) {
                item.setBorder(border);
            }
            break;
        }
    }

    /**
     * Adds a picked photo to slot selectedIndex, building its outline from the CollagePaths points
     * the same way reloadCollage does.
     */
    void addPhotoFromPath(String pFileSource) {
        float[][] points = this.collageModel.getPointsForShape(collageType);
        float[][][] dpoints = CollagePaths.getPathPoints(collageType);
        Path slotPath=new Path();
        float pointX = points[selectedIndex-1][0];
        float pointY = points[selectedIndex-1][1];
        RectF imagePosition = new RectF(pointX - 0, pointY - 0, pointX + 0, pointY + 0);
        Bitmap bitmap = BitmapLoader.loadScaledBitmap(Photokinldecollage6.this, screenSize.x,screenSize.y,true,null,pFileSource);
        // Must come before the path loop, because it sets scaleX and scaleY, which the loop uses.
        RectF photoRect = mapRectToCanvas(screenSize, imagePosition);
        float[][] pathPoints = dpoints[selectedIndex-1];
        boolean isMove = true;
        for(int i = 0;i < pathPoints.length;i++){
            if(isMove){
                if(isMove)
                    isMove = false;
                else
                    isMove = true;
                slotPath.moveTo(collageView.frameBounds.left + pathPoints[i][0] * scaleX,collageView.frameBounds.top +  pathPoints[i][1] * scaleY);
            }else{
                slotPath.lineTo(collageView.frameBounds.left + pathPoints[i][0] * scaleX,collageView.frameBounds.top +  pathPoints[i][1] * scaleY);
            }
        }
        PhotoItem item = new PhotoItem(bitmap, getResources());
        item.setRect(imagePosition);
        item.setSticker(false);
        item.setPath(pFileSource);
        item.setSelected(false);
        collageView.addItem(item);
        collageView.placeItem(this.getBaseContext(), photoRect,slotPath);
        collageView.setSelectedCell(selectedIndex-1);
        // Post-increment passes the count before this photo: the first call sends 1 and leaves
        // drawCounter at 2.
        collageView.setPhotoCount(drawCounter++);
    }
    private String colorToHex(int colorcode) {
        // %06X pads to at least six hex digits but keeps the alpha byte when it is nonzero:
        // 0xFFFF0000 gives "#FFFF0000" and 0x00FF0000 gives "#FF0000".
        return String.format("#%06X", (0xFFFFFFFF & colorcode));
    }
    @Override
    public void onItemSelected(int collage) {
        if (this.collageType != collage) {
            this.collageType = collage;
            this.collageView.changeFrame(loadBitmapResource(collageType, true),collageType);
            // The texture is rebuilt after changeFrame because the tiling reads the new frame
            // bitmap for its size and mask.
            this.collageView.setTexture(createShadowBitmap(createTiledBitmap(textureResId)));
            reloadCollage(collageType);
            this.collageView.invalidate();
        }
        this.collagePanel.setVisibility(View.GONE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        boolean resultOk = true;
        // A result code of -1 is RESULT_OK; any other code sets this activity's own result to 0,
        // RESULT_CANCELED, and nothing is loaded.
        switch (resultCode) {
            default:
                setResult(0);
                break;
            case -1:
                switch (requestCode) {
                    default:
                        break;
                    case 100: {
                        if (resultCode == -1) {
                            if (imageReturnedIntent != null) {
                                if (imageReturnedIntent.getStringExtra("path") != null) {
                                    // The path from the gallery opened by launchPhotoPicker is
                                    // handed to a background task.
                                    new LoadPathTask2(this).execute(new String[] { imageReturnedIntent.getStringExtra("path") });
                                }
                            }
                        }
                    }
                    break;
                    case 101: {
                        String s1;
                        try {
                            // A missing extras bundle throws here and is caught below, so nothing
                            // is processed.
                            s1 = imageReturnedIntent.getExtras().getString("savepath");
                            if (s1 != null) {
                                new ProcessPhotoTask3(this, s1).execute(new String[]{s1});
                            }
                        } catch (Exception _ex) {
                            _ex.printStackTrace();
                        }
                    }
                    break;
                    case 200:{
                        if(imageReturnedIntent!=null){
                            Bundle bundle=imageReturnedIntent.getExtras();
                            if(bundle!=null)
                                resultOk = bundle.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                    case 105:{
                        if (resultCode == -1) {
                            if (imageReturnedIntent == null) {
                                break;
                            }
                            String s2 = imageReturnedIntent.getStringExtra("path");
                            if (s2 != null) {
                                // Request 105 passes its path to LoadPhotoTask5 instead of
                                // LoadPathTask2.
                                new LoadPhotoTask5(this,s2).execute(new String[] { s2 });
                            }
                        }
                    }
                    break;
                }
                break;
        }

    }

    @Override
    public void onClick(View panelView) {
        // Each button shows its panel and hides the others, or hides its panel if it is already
        // shown. Most branches also switch freehand drawing on or off to match.
        if(panelView.getId()==R.id.filters){
            if(this.filterPanel.isShown()){
                collageView.setFreHandDrawMode(false);
                filterPanel.setVisibility(View.GONE);
            }else{
                // Opening the filter panel turns on freehand drawing; closing it turns drawing
                // off.
                collageView.setFreHandDrawMode(true);
                this.textPanel.setVisibility(View.GONE);
                this.colorPanel.setVisibility(View.GONE);
                this.deletePanel.setVisibility(View.GONE);
                this.footerPanel.setVisibility(View.GONE);
                this.collagePanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.VISIBLE);
                this.filterPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        }else if(panelView.getId()==R.id.stcikers){
            collageView.setFreHandDrawMode(false);
            // A visibility of 0 is View.VISIBLE.
            if(this.deletePanel.getVisibility()==0){
                this.deletePanel.setVisibility(View.GONE);
            }else{
                this.textPanel.setVisibility(View.GONE);
                this.footerPanel.setVisibility(View.GONE);
                this.colorPanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.GONE);
                this.collagePanel.setVisibility(View.GONE);
                // The sticker picker is a separate dialog, not one of the layout panels.
                showStickerDialog();
            }
        }else if(panelView.getId()==R.id.stickergrids){
            this.deletePanel.setVisibility(View.GONE);
        }else if(panelView.getId()==R.id.chngerimgs){
            collageView.setFreHandDrawMode(false);
            if(this.collagePanel.getVisibility()==0){
                this.collagePanel.setVisibility(View.GONE);
            }else{
                this.textPanel.setVisibility(View.GONE);
                this.footerPanel.setVisibility(View.GONE);
                this.colorPanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.GONE);
                this.deletePanel.setVisibility(View.GONE);
                this.collagePanel.setVisibility(View.VISIBLE);
                this.collagePanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
            }
        }else if(panelView.getId()==R.id.txtuersbybacjk){
            collageView.setFreHandDrawMode(false);
            if(this.colorPanel.getVisibility()==0){
                this.colorPanel.setVisibility(View.GONE);
            }else{
                this.colorPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animups));
                this.textPanel.setVisibility(View.GONE);
                this.deletePanel.setVisibility(View.GONE);
                this.footerPanel.setVisibility(View.GONE);
                this.collagePanel.setVisibility(View.GONE);
                this.colorPanel.setVisibility(View.VISIBLE);
                this.filterPanel.setVisibility(View.GONE);
            }
        }else if(panelView.getId()==R.id.colimgers){
            this.colorPanel.setVisibility(View.GONE);
        }else if(panelView.getId()==R.id.editfonte){
            collageView.setFreHandDrawMode(false);
            if(this.textPanel.getVisibility()==0){
                this.textPanel.setVisibility(View.GONE);
            }else{
                this.footerPanel.setVisibility(View.GONE);
                this.colorPanel.setVisibility(View.GONE);
                this.deletePanel.setVisibility(View.GONE);
                this.collagePanel.setVisibility(View.GONE);
                this.filterPanel.setVisibility(View.GONE);
                // The text editor is a full-screen dialog rebuilt on each open, which reassigns
                // all its view fields.
                showTextEditorDialog();
            }
        }else if(panelView.getId()==R.id.clinundos){
            collageView.setFreHandDrawMode(true);
            // Undo and redo both switch freehand drawing on before acting.
            collageView.undo();
        } else if(panelView.getId()==R.id.redclicks){
            collageView.setFreHandDrawMode(true);
            collageView.redo();
        }else if(panelView.getId()==R.id.dncliks){
            collageView.setFreHandDrawMode(false);
            if(this.filterPanel.isShown()){
                filterPanel.setVisibility(View.GONE);
            }
        }else if(panelView.getId()==R.id.imgbrsshviwsizes){
            collageView.setFreHandDrawMode(true);
            // Toggles the brush size bar between visible and invisible without hiding the panel.
            if(sizeSeekBar.isShown()){
                this.sizeSeekBar.setVisibility(View.INVISIBLE);
            }else{
                this.sizeSeekBar.setVisibility(View.VISIBLE);
            }
        }
        else if(panelView.getId()==R.id.imviwcolbtns){
            collageView.setFreHandDrawMode(true);
            isBackColorPick = false;
            showColorPicker();
        }
        else if(panelView.getId()==R.id.imgbtns){
            // Adds the typed text, then slides the text panel away and shows the footer.
            addTextToCanvas();
            this.textPanel.setVisibility(View.INVISIBLE);
            this.textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.tobmanims));
            this.footerPanel.setVisibility(View.VISIBLE);
        }
        else if(panelView.getId()==R.id.colimgviwers){
            collageView.setFreHandDrawMode(false);
            isBackColorPick = true;
            showColorPicker();
        }
        else if(panelView.getId()==R.id.imgforfnter){
            this.footerPanel.setVisibility(View.GONE);
        }	else if(panelView.getId()==R.id.btnforsaves){
            try{
                // Saving needs drawCounter above the frame's slot count, meaning at least that
                // many photo additions.
                if(drawCounter<=collageView.getNumberOfRectInFrame()){
                    Toast.makeText(this, "Please Add Photo First...!!!", Toast.LENGTH_LONG).show();
                }else{
                    // The sticker view is captured twice, once for this check and again for the
                    // save, and is locked before the second capture; onRestart unlocks it.
                    if(captureStickerView()!=null){
                            try {
                                stickerView.setLocked(true);
                                saveCollage(captureStickerView());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    }
                    else{
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                }
            }catch(Exception e){

            }
        }
    }
    @SuppressLint("NewApi")
    private void showTextEditorDialog() {
        // Each call builds a new dialog and re-finds all text editing views, so earlier references
        // from a previous dialog are replaced.
        textDialog = new Dialog(Photokinldecollage6.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.kindlelayout47);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout textTran = (RelativeLayout)textDialog.findViewById(R.id.fnttxtcollers);
        // The color area is sized from the stored screen height; 1920 / 2.2 is 872.7, cast to 872.
        textTran.getLayoutParams().height = (int) (Kindlenewclass32.screenHeight / 2.2);
        keyboardButton = (ImageView)textDialog.findViewById(R.id.kyboards);
        textStylesButton = (ImageView)textDialog.findViewById(R.id.txtstyles);
        textColorButton = (ImageView)textDialog.findViewById(R.id.txtcolor);
        backTextColorButton = (ImageView)textDialog.findViewById(R.id.backtxtcolor);
        shadowColorButton = (ImageView)textDialog.findViewById(R.id.shocilors);
        lineTextButton  =(ImageView)textDialog.findViewById(R.id.lintxts);
        okColorButton = (ImageView)textDialog.findViewById(R.id.okaycolors);
        textEditView = (Photokindlesticer12)textDialog.findViewById(R.id.pictureedits);
        fontGrid = (GridView)textDialog.findViewById(R.id.gridvietxts);
        colorGrid = (GridView)textDialog.findViewById(R.id.gridcoloes);
        backColorGrid = (GridView)textDialog.findViewById(R.id.gridbaclcolor);
        shadowColorGrid  =(GridView)textDialog.findViewById(R.id.gridcolids);
        backColorLayout  =(LinearLayout)textDialog.findViewById(R.id.outlinbackcolors);
        colorLayout  =(LinearLayout)textDialog.findViewById(R.id.bckcolors);
        opacitySeekBar = (SeekBar)textDialog.findViewById(R.id.opocitycolors);
        shadowSeekBar = (SeekBar)textDialog.findViewById(R.id.shkbarids);
        textEditView.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener2(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener4(this));
        okColorButton.setOnClickListener(new AddTextClickListener6(this));
        backTextColorButton.setOnClickListener(new ShowLayoutTabListener(this));
        shadowColorButton.setOnClickListener(new ShowStickerTabListener(this));
        lineTextButton.setOnClickListener(new TextAlignToggleListener2(this));
        textColorButton.setOnClickListener(new ShowFontTabListener(this));
        textStylesButton.setOnClickListener(new ShowBackgroundTabListener(this));
        keyboardButton.setOnClickListener(new ToggleKeyboardTabListener(this));
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open as soon as the dialog shows.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    /**
     * Static helper that hides the keyboard for any view, unlike hideKeyboard, which always uses
     * textEditor.
     */
    public static void hideKeyboardFor(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    @Override
    public void onFontSelected2(Object pSelectedObject) {
        // The object's string form must be an asset path such as one from fontPaths;
        // createFromAsset throws if the asset is missing.
        Typeface localTypeface = Typeface.createFromAsset(getAssets(), pSelectedObject.toString());
        this.textEditView.setTypeface(localTypeface);
    }
    @Override
    public void onColorSelected2(int position) {
        if(Color.parseColor("#123123")==position){
            new AmbilWarnaDialog(this,0xffff0000, true, new TextColorListener3(this)).show();
        }else{
            this.textEditView.setTextColor(position);
        }
    }
    @Override
    public void onItemDeleted(int position) {
        if(Color.parseColor("#f2f1f0")==position){
            new AmbilWarnaDialog(this, 0xffff0000, true, new BackgroundColorListener2(this)).show();
        }else if(Color.parseColor("#123123")==position){
            backColor = 0;
            this.textEditView.setBackgroundColor(Color.TRANSPARENT);
        }else{
            backColor = position;
            this.textEditView.setBackgroundColor(position);
        }
        opacitySeekBar.setProgress(255);
    }	/** method to convert your text to image **/
    /**
     * Renders a view into a new ARGB bitmap at its measured size.
     */
    public static Bitmap viewToBitmap(View view)//pass a text view to function and it returns a bitmap
    {
        Bitmap soFarBitmap;

        // An unmeasured view is measured with UNSPECIFIED specs, so it takes its natural content
        // size, and is laid out at the origin before drawing. A view that measures to zero width
        // still makes createBitmap throw.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            soFarBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(soFarBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        }
        else
        {
            soFarBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(soFarBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(),view.getBottom());
            view.draw(c);
        }
        return soFarBitmap;
    }
    @Override
    public void onThumbnailSelected(int position) {
        if(Color.parseColor("#f2f1f0")==position){
            new AmbilWarnaDialog(this, 0xffff0000, true, new ShadowColorListener4(this)).show();
        }else if(Color.parseColor("#123123")==position){
            shadowColor = 0;
            this.textEditView.setShadowLayer(0.01f, -3f, 3f, Color.TRANSPARENT);
        }else{
            shadowColor = position;
            this.textEditView.setShadowLayer(0.01f, -3f, 3f, position);
        }
        // Shadow strength is reset to full each time a shadow color is chosen.
        shadowSeekBar.setProgress(255);
    }
    private void saveCollage(Bitmap bmp){
        // This activity is passed twice, as context and as the listener the task reports to.
        new SaveCollageTask4(this,this,bmp).execute(new Void[0]);
    }
    @Override
    public void onPause(){
        // Both ad views follow the activity lifecycle; bottomAdView belongs to the last sticker
        // dialog opened.
        if(this.topAdView != null){
            this.topAdView.pause();
        }
        if(this.bottomAdView != null){
            this.bottomAdView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
        if(this.topAdView != null){
            this.topAdView.resume();
        }
        if(this.bottomAdView != null){
            this.bottomAdView.resume();
        }

    }
    final void showInterstitial(){
        // When no ad is ready, this starts a load instead of showing one, so the next call can
        // succeed.
        if(interstitialAd != null && interstitialAd.isLoaded()){
            this.interstitialAd.show();
        }else{
            loadInterstitial();
        }
    }
    final void loadInterstitial(){
        // A load starts only when no ad is already loaded, so repeated calls do not queue
        // requests.
        if(!interstitialAd.isLoaded()){
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }
    /**
     * Draws the sticker view into a new bitmap of its current size; a width or height of 0 makes
     * createBitmap throw.
     */
    private Bitmap captureStickerView() {
        Bitmap bitmap = Bitmap.createBitmap(stickerView.getWidth(),stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(bitmap);
        stickerView.draw(canvas1);
        return bitmap;
    }
    private void showStickerDialog() {

        // Each call builds a new dialog, so the grid and button fields always point at the latest
        // one.
        stickerDialog = new Dialog(Photokinldecollage6.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.kindlelayout72);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        // A previous dialog's ad view is destroyed before bottomAdView takes the new one.
        if(bottomAdView != null){
            bottomAdView.destroy();
        }
        if(PhotoApplication2.isNetworkAvailable(getApplicationContext())){
            // The dialog's ad view is kept in bottomAdView, so onPause, onResume and onDestroy act
            // on it as well as on the one in the main layout.
            this.bottomAdView = ((AdView)stickerDialog.findViewById(R.id.mainLayout1));
            AdRequest localAdRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
            bottomAdView.loadAd(localAdRequest);
        }else{
            this.bottomAdView = ((AdView)stickerDialog.findViewById(R.id.mainLayout1));
            ViewGroup.LayoutParams localLayoutParams2 = bottomAdView.getLayoutParams();
            localLayoutParams2.height = 0;
        }
        stickerGrid  = (GridView)stickerDialog.findViewById(R.id.stikergridview);
        // Picks are reported back to this activity through onDrawableSelected.
        stickerAdapter = new DrawableAdapter(this, R.layout.kindlelayout77,EditModeConstants.stickerIds, this);
        stickerGrid.setAdapter(stickerAdapter);
        stickerButtonBird = (ImageView)stickerDialog.findViewById(R.id.stikbutonsbird);
        stickerButton1 = (ImageView)stickerDialog.findViewById(R.id.stikbutons1);
        stickerButton5 = (ImageView)stickerDialog.findViewById(R.id.stikbutons5);
        stickerButton2 = (ImageView)stickerDialog.findViewById(R.id.stikbutons2);
        stickerButton3 = (ImageView)stickerDialog.findViewById(R.id.stikbutons3);
        stickerButton4 = (ImageView)stickerDialog.findViewById(R.id.stikbutons4);
        stickerButtonBird.setOnClickListener(new OptionAClickListener(this));
        stickerButton1.setOnClickListener(new OptionBClickListener(this));
        stickerButton5.setOnClickListener(new OptionCClickListener(this));
        stickerButton2.setOnClickListener(new OptionDClickListener(this));
        stickerButton3.setOnClickListener(new NoOpClickListener5(this));
        stickerButton4.setOnClickListener(new OptionEClickListener(this));
        stickerDialog.show();
    }
    @Override
    public void onDrawableSelected(int resourceId) {
        Drawable drawable = ContextCompat.getDrawable(this.getApplicationContext(), resourceId);
        this.stickerView.addSticker(new DrawableSticker(drawable));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }
    @Override
    public void onColorSelected(int position) {
        if(Color.parseColor("#123123")==position){
            new AmbilWarnaDialog(this,0xffff0000, true, new TextColorPickerListener4(this)).show();
        }else{
            this.textEditView.setTextColor(position);
        }
    }
    @Override
    public void onFrameSelected(int position) {
        if(Color.parseColor("#f2f1f0")==position){
            new AmbilWarnaDialog(this, 0xffff0000, true, new BackgroundColorPickerListener3(this)).show();
        }else if(Color.parseColor("#123123")==position){
            backColor = 0;
            this.textEditView.setBackgroundColor(Color.TRANSPARENT);
        }else{
            backColor = position;
            this.textEditView.setBackgroundColor(position);
        }
        opacitySeekBar.setProgress(255);
    }
    @Override
    public void onBackgroundSelected(int position) {
        if(Color.parseColor("#f2f1f0")==position){
            new AmbilWarnaDialog(this, 0xffff0000, true, new ShadowColorPickerListener3(this)).show();
        }else if(Color.parseColor("#123123")==position){
            shadowColor = 0;
            this.textEditView.setShadowLayer(0.01f, -3f, 3f, Color.TRANSPARENT);
        }else{
            shadowColor = position;
            this.textEditView.setShadowLayer(0.01f, -3f, 3f, position);
        }
        shadowSeekBar.setProgress(255);
    }
    @Override
    public void onFontSelected(Object pSelectedObject) {
        Typeface localTypeface = Typeface.createFromAsset(getAssets(), pSelectedObject.toString());
        this.textEditView.setTypeface(localTypeface);
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        // Undoes the lock set before saving, so stickers can be moved again after returning to
        // this screen.
        if(stickerView!=null){
            stickerView.setLocked(false);
        }
    }
}
