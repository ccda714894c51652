/*
 * Maps a layout id and an inflated root view to the binding object for one of seven photo screens,
 * and checks the root view's tag before building it. An incoming id is first turned into a local
 * code from 1 to 7 by INTERNAL_LAYOUT_ID_LOOKUP, and that code picks the switch branch in the
 * single-view method. An id not in the table gives code 0 and a null result. LayoutIdLookup holds
 * the reverse table, from a tag string back to an id. Static initializers fill both tables when
 * the class loads, before any method can use them.
 */
package app.photo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.services.store.purchase.PurchaseDataBinderMapper;
import app.ui.binding2.FragmentCameraPreviewBinding;
import app.ui.binding2.PhotoFragmentBinding;
import app.ui.binding2.ModelPictureBinding;

import oOOOOoO0.oOo0o0oO.oOOOoOO;
import oOOOOoO0.oOo0o0oO.oo0o0oO;
import oOOOOoO0.oOo0o0oO.oOo0o0oO_2;

public class PhotoDataBinderMapper extends oo0o0oO {

    /**
     * The local codes run from 1 to 7 and are all positive, so a 0 from the lookup can only mean
     * the id is unknown.
     */
    private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

    private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

    private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

    private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

    private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

    private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

    private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

/**
 * The initial capacity of 7 matches the seven entries put below; each Callback2 id is paired with
 * its local code.
 */
public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(Callback2.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Callback2.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Callback2.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Callback2.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Callback2.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Callback2.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(Callback2.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
  }
  // Multi-root layouts are never bound here; only the tag of the first root is checked.
  @Override
  public oOo0o0oO_2 o00o0O(oOOOoOO component, View[] views, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an unknown layoutId gives 0 and
    // fails the check below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A null or empty array, or an unknown id, skips the tag check and goes straight to returning
    // null.
    if(views != null && views.length != 0 && localizedLayoutId > 0) {
      Object tag = views[0].getTag();if(tag == null) throw new RuntimeException(app.util.text.codec.StringCodec.decode(new byte[]{}, 41));
    }
    return null;
  }

  @Override
  public oOo0o0oO_2 oOOo0Oo(oOOOoOO component, View view, int layoutId) {
    // For example, an id equal to Callback2.photo_fragment_photo gives 6 here and selects the
    // LAYOUT_PHOTOFRAGMENTPHOTO branch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // view must be non-null whenever the id is known, because getTag is called on it without a
      // check.
      Object tag = view.getTag();
      if(tag == null) throw new RuntimeException(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 117));
      // Each case compares the root tag against the expected string for that layout. It builds the
      // binding only on an exact equals match, and otherwise throws with the actual tag in the
      // message.
      switch(localizedLayoutId) {
        case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
          // The call is made on the decoded string, so equals also works when the tag is some
          // other kind of Object and simply returns false.
          if (app.util.text.codec.StringCodec.decode(new byte[]{}, 205).equals(tag)) {
            return new app.ui.binding2.ViewFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.errors.MessageFormatter.formatError(new byte[]{}, 52, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYGALLERY: {
          if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 251).equals(tag)) {
            return new app.ui.binding2.PhotoTabsBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.errors.MessageFormatter.formatError(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
          if (oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 32).equals(tag)) {
            return new app.ui.binding2.PhotoPreviewBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.errors.MessageFormatter.formatError(new byte[]{}, 57, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
          if (app.util.text.codec.StringCodec.decode(new byte[]{}, 88).equals(tag)) {
            return new FragmentCameraPreviewBinding(component, view);
          }
          // This branch and the LAYOUT_PHOTOFRAGMENTPHOTO branch build their message with
          // formatErrorWithTag, while the other five branches use formatError.
          throw new IllegalArgumentException(app.util.format.errors.MessageFormatter.formatErrorWithTag(new byte[]{}, 63, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
          if (app.util.text.codec.StringCodec.decode(new byte[]{}, 33).equals(tag)) {
            return new ModelPictureBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.errors.MessageFormatter.formatError(new byte[]{}, 99, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOFRAGMENTPHOTO: {
          if (app.util.text.codec.StringCodec.decode(new byte[]{}, 93).equals(tag)) {
            return new PhotoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.errors.MessageFormatter.formatErrorWithTag(new byte[]{}, 111, new StringBuilder(), tag));
        }
        case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
          if (app.util.text.codec.StringCodec.decode(new byte[]{}, 223).equals(tag)) {
            return new app.ui.binding2.LoadingResultBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.format.errors.MessageFormatter.formatError(new byte[]{}, 159, new StringBuilder(), tag));
        }
      }
    }
    // This is reached only when the id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known
    // code either returns a binding or throws.
    return null;
  }

  @Override
  public int oo0o0oO(String tag) {
    // A null tag returns 0 at once, before the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
    // An unknown name also gives 0, so callers see the same result for null and for a missing
    // entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<oo0o0oO> oO0O00o() {
    // The capacity of 17 matches the seventeen instances added below, so the list does not need to
    // grow.
    ArrayList<oo0o0oO> result = new ArrayList<oo0o0oO>(17);
    result.add(new oOOOOoO0.oOo0o0oO.o000oo0.oOOo0Oo.oO0O00o());
    result.add(new app.support.binding.SupportDataBinderMapper());
    result.add(new app.framework.view.widgets.list.ListDataBinderMapper());
    result.add(new app.framework.view.widgets.dialog.DialogDataBinderMapper());
    result.add(new app.framework.view.page.PageDataBinderMapper());
    result.add(new app.photo.feature.base.BaseDataBinderMapper());
    result.add(new app.photo.feature.common.CommonDataBinderMapper());
    result.add(new app.photo.feature.core.CoreDataBinderMapper());
    result.add(new app.photo.feature.shared.SharedDataBinderMapper());
    result.add(new app.photo.feature.ui.UiDataBinderMapper());
    result.add(new app.media.picker.PickerDataBinderMapper());
    result.add(new app.media.player.PlayerDataBinderMapper());
    result.add(new app.media.editor.EditorDataBinderMapper());
    result.add(new app.services.config.settings.SettingsDataBinderMapper());
    result.add(new PurchaseDataBinderMapper());
    result.add(new app.services.store.catalog.CatalogDataBinderMapper());
    result.add(new app.services.store.orders.OrdersDataBinderMapper());
    return result;
  }

  // Layout tag names mapped to their layout ids.
  public static class LayoutIdLookup {

    /**
     * Keys are the strings produced by the decode calls, and each value is one of the same seven
     * Callback2 ids used in INTERNAL_LAYOUT_ID_LOOKUP. If a layout is added, it needs an entry in
     * both tables and a case in the switch.
     */
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(7);
    static {
      // If two decoded keys were equal, the later put would replace the earlier entry, and the map
      // would hold fewer than seven names.
      layoutIdByName.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 245), Callback2.photo_activity_camera_preview);
      layoutIdByName.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 47), Callback2.photo_activity_gallery);
      layoutIdByName.put(app.util.text.codec.StringCodec.decode(new byte[]{}, 143), Callback2.photo_activity_result_picture);
      layoutIdByName.put(app.util.text.codec.StringCodec.decode(new byte[]{}, 108), Callback2.photo_fragment_camera_preview);
      layoutIdByName.put(app.util.text.codec.StringCodec.decode(new byte[]{}, 56), Callback2.photo_fragment_model_picture);
      layoutIdByName.put(app.util.text.codec.StringCodec.decode(new byte[]{}, 45), Callback2.photo_fragment_photo);
      layoutIdByName.put(oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 42), Callback2.photo_magic_dialog_loading_result);
    }
  }
}
