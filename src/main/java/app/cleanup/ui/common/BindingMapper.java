/*
 * Turns a layout resource id and its inflated root view into the matching generated binding object
 * for seven layouts of this module, and turns a layout tag back into a layout id. A static
 * SparseIntArray first maps each supported layout resource id to a small internal code, and the
 * single-view getDataBinder switches on that code. It then checks the root view's tag against an
 * expected string before building the binding. The TagLookup map serves the reverse direction for
 * getLayoutId. collectDependencies lists the other mappers the data binding runtime also consults,
 * so layouts owned elsewhere are resolved by them.
 */
package app.cleanup.ui.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.text.format.runtime.AdUtils;
import common.text.ByteStringDecoder;
import app.cache.extra.binding.ExtraBinderEight;
import app.cache.throttle.ConsoleDataBinderMapper;
import app.ads.core.TabViewFactory;
import app.router.WebDataBinderMapper;
import ad.nativeview.binding.AdDataBinderMapper;
import app.databinding.AdBinderMapper;
import app.databinding.mapper.AppDataBinderMapper;
import app.databinding2.ComponentFactory;
import app.binding.core.DataBinderMapperImpl;
import app.cleanup.databinding.CleanupDataMapper;
import app.databinding.binder.LayoutBinderMapper;
import app.cleanup.binding2.CleanupDataBinderMapper;
import app.lifecycle2.OpenDataBinderMapper;
import app.cleanup.point.PointBinderMapper;
import app.cleanup.ui.common.databinding.FragmentAppManagerMainBinding;
import app.cleanup.ui.common.databinding.FragmentPointBinding;
import app.cleanup.ui.common.databinding.FragmentPointToolBinding;
import app.cleanup.ui.common.databinding.ItemAppManagerPageAppSizeBinding;
import app.cleanup.ui.common.databinding.ItemAppManagerPageUseFrequencyBinding;
import app.cleanup.ui.common.databinding.ItemAppManagerPageInstallTimeBinding;
import app.cleanup.ui.common.databinding.ItemPointBinding;
import app.account.session.CoreBindingMapper;
import app.lottery.binding.extra.ExtraBindingMapper;
import app.game.ui.extra.ExtraBinderProvider;
import app.game.ui.page.detail.GameDetailBinder;
import app.game.ui.page.main.GameMainBinder;
import app.item.binding.ItemBinderProvider;
import app.util.text.codec.core.StringDecoder;

/**
 * Per-module DataBinderMapper; the runtime asks it for bindings and moves on to the mappers from
 * collectDependencies when it answers null or 0.
 */
public class BindingMapper extends DataBinderMapper {
    /**
     * Internal codes run 1 to 7 and must stay above zero, because a code of 0 is what
     * SparseIntArray returns for an unknown layout id.
     */
    private static final int LAYOUT_FRAGMENTAPPMANAGERMAIN = 1;

    private static final int LAYOUT_FRAGMENTPOINT = 2;

    private static final int LAYOUT_FRAGMENTPOINTTOOL = 3;

    private static final int LAYOUT_ITEMAPPMANAGERPAGEAPPSIZE = 4;

    private static final int LAYOUT_ITEMAPPMANAGERPAGEINSTALLTIME = 5;

    private static final int LAYOUT_ITEMAPPMANAGERPAGEUSEFREQUENCY = 6;

    private static final int LAYOUT_ITEMPOINT = 7;

    /**
     * Sized for exactly the seven entries put below; public so the same table can be read outside
     * this class.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        // Each layout id gets one code here, and each code needs a matching case in the
        // single-view getDataBinder, or that layout falls through to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_app_manager_main, LAYOUT_FRAGMENTAPPMANAGERMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point, LAYOUT_FRAGMENTPOINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_fragment_point_tool, LAYOUT_FRAGMENTPOINTTOOL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_app_manager_page_app_size, LAYOUT_ITEMAPPMANAGERPAGEAPPSIZE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_app_manager_page_install_time, LAYOUT_ITEMAPPMANAGERPAGEINSTALLTIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_app_manager_page_use_frequency, LAYOUT_ITEMAPPMANAGERPAGEUSEFREQUENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cleanup_item_point, LAYOUT_ITEMPOINT);
    }

    /**
     * Multi-view variant: no layout here builds a binding from several root views, so a valid call
     * ends in null and the runtime tries other mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                        int layoutId) {
        // A null or empty array has no first view to inspect, so it is refused with null before
        // any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // For an unregistered layout id, get yields 0, so the tag check below is skipped entirely.
        int tmpCode = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only the first view's tag is checked; the other views in the array are never read.
        if (tmpCode > 0) {
            // A known layout must carry its tag on the first view
            Object tagObj = views[0].getTag();
            // A known layout inflated without a tag cannot be matched to a binding, so this fails
            // loudly instead of returning null.
            if(tagObj == null) {
                byte[] valArr = new byte[]{
                    
                };
                String valStr = StringDecoder.decode(valArr, 241);
                throw new RuntimeException(valStr);
            }
        }
        // Reached for unknown layouts and for known layouts whose first view does carry a tag.
        return null;
    }

    /**
     * The order of this list is the order the runtime consults these mappers after this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 21 matches the 21 add calls below, so the list never grows.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(21);
        // The library's base-adapter mapper comes first, ahead of the app and feature module
        // mappers.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ItemBinderProvider());
        result.add(new GameMainBinder());
        result.add(new GameDetailBinder());
        result.add(new ExtraBinderProvider());
        result.add(new ExtraBindingMapper());
        result.add(new CoreBindingMapper());
        result.add(new AdDataBinderMapper());
        result.add(new AdBinderMapper());
        result.add(new PointBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new LayoutBinderMapper());
        result.add(new CleanupDataMapper());
        result.add(new CleanupDataBinderMapper());
        result.add(new OpenDataBinderMapper());
        result.add(new AppDataBinderMapper());
        result.add(new ComponentFactory());
        result.add(new ExtraBinderEight());
        result.add(new ConsoleDataBinderMapper());
        result.add(new TabViewFactory());
        result.add(new WebDataBinderMapper());
        return result;
    }

    /**
     * Main entry point: resolves one root view into its binding, or returns null when the layout
     * does not belong here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View arg1,
                                        int layoutId) {
        // Example: layoutId R.layout.cleanup_item_point gives code 7 and reaches case
        // LAYOUT_ITEMPOINT. An id from another module gives 0 and ends at the final return null.
        int tmpCode = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (tmpCode > 0) {
            // The tag is read before the switch because every case compares against it.
            Object tagObj = arg1.getTag();
            // Same rule as the multi-view variant: a supported layout whose root has no tag is an
            // error, not a miss.
            if(tagObj == null) {
                byte[] valArr = new byte[]{
                    
                };
                String valStr = StringDecoder.decode(valArr, 230);
                throw new RuntimeException(valStr);
            }
            // Each case follows one pattern: decode the expected tag, return the binding on an
            // exact match, otherwise throw with the actual tag in the message.
            switch(tmpCode) {
                case LAYOUT_FRAGMENTAPPMANAGERMAIN: {
                    byte[] valArr = new byte[]{
                        
                    };
                    String valStr = StringDecoder.decode(valArr, 152);
                    // valStr.equals(tagObj) is false for any tag that is not a String with
                    // identical text, so a non-String tag also reaches the throw.
                    if (valStr.equals(tagObj)) {
                        return new FragmentAppManagerMainBinding(bindingComponent, arg1);
                    }
                    // The builder is handed to the AdUtils helper, which returns the finished
                    // message text that includes tagObj.
                    StringBuilder builderObj = new StringBuilder();
                    byte[] valArr1 = new byte[]{
                        
                    };
                    // Cases alternate between buildMismatchMessage and buildMismatchMessageAlt
                    // with different numeric arguments; both produce the exception text.
                    String valStr1 = AdUtils.buildMismatchMessage(valArr1, 14, builderObj, tagObj);
                    throw new IllegalArgumentException(valStr1);
                }
                case LAYOUT_FRAGMENTPOINT: {
                    byte[] valArr = new byte[]{
                        
                    };
                    String valStr = StringDecoder.decode(valArr, 172);
                    if (valStr.equals(tagObj)) {
                        return new FragmentPointBinding(bindingComponent, arg1);
                    }
                    StringBuilder builderObj = new StringBuilder();
                    byte[] valArr1 = new byte[]{
                        
                    };
                    String valStr1 = AdUtils.buildMismatchMessageAlt(valArr1, 164, builderObj, tagObj);
                    throw new IllegalArgumentException(valStr1);
                }
                case LAYOUT_FRAGMENTPOINTTOOL: {
                    byte[] valArr = new byte[]{
                        
                    };
                    String valStr = StringDecoder.decode(valArr, 23);
                    if (valStr.equals(tagObj)) {
                        return new FragmentPointToolBinding(bindingComponent, arg1);
                    }
                    StringBuilder builderObj = new StringBuilder();
                    byte[] valArr1 = new byte[]{
                        
                    };
                    String valStr1 = AdUtils.buildMismatchMessageAlt(valArr1, 74, builderObj, tagObj);
                    throw new IllegalArgumentException(valStr1);
                }
                case LAYOUT_ITEMAPPMANAGERPAGEAPPSIZE: {
                    byte[] valArr = new byte[]{
                        
                    };
                    String valStr = ByteStringDecoder.decode(valArr, 53);
                    if (valStr.equals(tagObj)) {
                        return new ItemAppManagerPageAppSizeBinding(bindingComponent, arg1);
                    }
                    StringBuilder builderObj = new StringBuilder();
                    byte[] valArr1 = new byte[]{
                        
                    };
                    String valStr1 = AdUtils.buildMismatchMessage(valArr1, 101, builderObj, tagObj);
                    throw new IllegalArgumentException(valStr1);
                }
                case LAYOUT_ITEMAPPMANAGERPAGEINSTALLTIME: {
                    byte[] valArr = new byte[]{
                        
                    };
                    String valStr = StringDecoder.decode(valArr, 232);
                    if (valStr.equals(tagObj)) {
                        return new ItemAppManagerPageInstallTimeBinding(bindingComponent, arg1);
                    }
                    StringBuilder builderObj = new StringBuilder();
                    byte[] valArr1 = new byte[]{
                        
                    };
                    String valStr1 = AdUtils.buildMismatchMessageAlt(valArr1, 225, builderObj, tagObj);
                    throw new IllegalArgumentException(valStr1);
                }
                case LAYOUT_ITEMAPPMANAGERPAGEUSEFREQUENCY: {
                    byte[] valArr = new byte[]{
                        
                    };
                    String valStr = StringDecoder.decode(valArr, 5);
                    if (valStr.equals(tagObj)) {
                        return new ItemAppManagerPageUseFrequencyBinding(bindingComponent, arg1);
                    }
                    StringBuilder builderObj = new StringBuilder();
                    byte[] valArr1 = new byte[]{
                        
                    };
                    String valStr1 = AdUtils.buildMismatchMessageAlt(valArr1, 73, builderObj, tagObj);
                    throw new IllegalArgumentException(valStr1);
                }
                case LAYOUT_ITEMPOINT: {
                    byte[] valArr = new byte[]{
                        
                    };
                    String valStr = StringDecoder.decode(valArr, 38);
                    if (valStr.equals(tagObj)) {
                        return new ItemPointBinding(bindingComponent, arg1);
                    }
                    StringBuilder builderObj = new StringBuilder();
                    byte[] valArr1 = new byte[]{
                        
                    };
                    String valStr1 = AdUtils.buildMismatchMessage(valArr1, 91, builderObj, tagObj);
                    throw new IllegalArgumentException(valStr1);
                }
                // Not reachable with the current table, since every stored code has its own case;
                // kept so that a code without a case ends in null.
                default:
                    break;
            }
        }
        // Returned for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP.
        return null;
    }

    /**
     * Reverse lookup used by the runtime; 0 means this mapper does not know the tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered with 0 directly, without touching the map.
        if (tag == null) {
            return 0;
        } else {
            // An unknown tag gives a null Integer, which is mapped to 0 rather than unboxed.
            Integer tmpVal = TagLookup.tagToLayoutId.get(tag);
            return tmpVal != null ? tmpVal : 0;
        }
    }

    // Maps layout tags to layout resource ids
    public static class TagLookup {
        /**
         * Capacity 7 for the seven layouts. Keys must equal the strings the single-view
         * getDataBinder expects, so that both directions agree.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(7);
        static {
            // Keys are built by two decoder classes with a numeric second argument per entry; each
            // value is the layout id the key resolves to.
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{
                
            }, 131), R.layout.cleanup_fragment_app_manager_main);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{
                
            }, 181), R.layout.cleanup_fragment_point);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{
                
            }, 245), R.layout.cleanup_fragment_point_tool);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{
                
            }, 163), R.layout.cleanup_item_app_manager_page_app_size);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{
                
            }, 32), R.layout.cleanup_item_app_manager_page_install_time);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{
                
            }, 88), R.layout.cleanup_item_app_manager_page_use_frequency);
            tagToLayoutId.put(ByteStringDecoder.decode(new byte[]{
                
            }, 254), R.layout.cleanup_item_point);
        }
    }
}
