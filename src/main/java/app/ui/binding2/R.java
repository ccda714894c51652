package app.ui.binding2;

/** View ids of the photo module's layouts, handed on from R, as its bindings name them. */
public final class R {
    public static final int layout_camera_preview = app.ui.photo.gallery.R.id.layout_camera_preview;
    public static final int rl_title_bar = app.ui.photo.gallery.R.id.rl_title_bar;
    public static final int btn_back = app.ui.photo.gallery.R.id.btn_back;
    public static final int title = app.ui.photo.gallery.R.id.title;
    public static final int splash_light = app.ui.photo.gallery.R.id.splash_light;
    public static final int camera_switch_button = app.ui.photo.gallery.R.id.camera_switch_button;
    public static final int face_iv = app.ui.photo.gallery.R.id.face_iv;
    public static final int rl_beauty_tools = app.ui.photo.gallery.R.id.rl_beauty_tools;
    public static final int beauty_seek = app.ui.photo.gallery.R.id.beauty_seek;
    public static final int gallery_button = app.ui.photo.gallery.R.id.gallery_button;
    public static final int camera_capture_button = app.ui.photo.gallery.R.id.camera_capture_button;
    public static final int face_beauty_button = app.ui.photo.gallery.R.id.face_beauty_button;
    public static final int model_picture_list = app.ui.photo.gallery.R.id.model_picture_list;
    public static final int photo_list = app.ui.photo.gallery.R.id.photo_list;
    public static final int loadingResultToolbar = app.ui.photo.gallery.R.id.loadingResultToolbar;
    public static final int loadingResultBackIv = app.ui.photo.gallery.R.id.loadingResultBackIv;
    public static final int loadingResultTitle = app.ui.photo.gallery.R.id.loadingResultTitle;
    public static final int loadingResultFirstScanIv = app.ui.photo.gallery.R.id.loadingResultFirstScanIv;
    public static final int loadingResultTwoScanIv = app.ui.photo.gallery.R.id.loadingResultTwoScanIv;
    public static final int loadingResultScanFaceIv = app.ui.photo.gallery.R.id.loadingResultScanFaceIv;
    public static final int loadingResultScanFaceIcon = app.ui.photo.gallery.R.id.loadingResultScanFaceIcon;
    public static final int loadingResultScanProgressTv = app.ui.photo.gallery.R.id.loadingResultScanProgressTv;
    public static final int loadingResultScanProgress = app.ui.photo.gallery.R.id.loadingResultScanProgress;
    public static final int loadingResultScanProgressStateTv = app.ui.photo.gallery.R.id.loadingResultScanProgressStateTv;
    public static final int loadingResultAd = app.ui.photo.gallery.R.id.loadingResultAd;
}
