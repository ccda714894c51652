/*
 * Binds a console web screen to a WebViewController through generated data binding; the screen has
 * a root frame, progress bar, linear layout, retry button and web view. The controller's progress
 * and pageLoaded LiveData are observed under local field ids 0 and 1. Their changes, a new model,
 * or a full invalidation each set a bit in mDirtyFlags, and requestRebind later runs
 * executeBindings. That method takes and clears the bits under the instance lock and re-reads only
 * the LiveData whose bits are set. It then updates the progress bar's value and visibility and the
 * linear layout's visibility.
 */
package app.web.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.common.ui.game.state.ViewState;
import app.cleanup.binding2.ViewIds;
import app.pipe.sense.web.WebViewController;
import ad.log.AdLogger;

public class ConsoleWebBinding extends WebEmbedBinding {

    /**
     * Views found by id rather than by tag: the web view goes to slot 3 and the retry button to
     * slot 4 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.webView, 3);
        sViewsWithIds.put(ViewIds.retryBtn, 4);
    }
    public final FrameLayout rootFrame;
    public final ProgressBar progressBar;

    private static final int FIELD_COUNT = 2;

    public ConsoleWebBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array; slots 0 to 2 hold the root frame, progress bar and
        // linear layout, as cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ConsoleWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, FIELD_COUNT, (LinearLayout) bindings[2], (Button) bindings[4], (WebView) bindings[3]);
        // Tags used during mapping are cleared, and the root is tagged with this binding under
        // dataBinding; invalidateAll then schedules the first full bind.
        this.linearLayout.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing replaces the all-ones starting value, and since
                // 0x8 lies inside both the 0xd and 0xe masks, the next pass refreshes progress and
                // page state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(WebViewController model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x4 lies in both masks, so a new model makes both LiveData be read and
            // re-registered on the next bind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match those passed to updateLiveDataRegistration in executeBindings; unknown
        // ids return false and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgress((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeModelPageLoaded((LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgress(LiveData<?> modelProgress, int fieldId) {
        // Only fieldId 0 sets the flag and returns true; any other field id leaves the binding
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPageLoaded(LiveData<?> modelPageLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a change arriving during this pass sets fresh bits
        // for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewController model = this.model;
        boolean linearLayoutVisible = false;
        int progressValue;
        boolean progressBarVisible;

        if (((dirtyFlags & 0xfL) != 0)) {
            ViewState pageLoadedState = null;
            // 0xd covers bits 0x1, 0x4 and 0x8. Example: a progress change sets 0x1, which passes
            // this test but fails the 0xe test, so page state and the layout's visibility are left
            // alone.
            if (((dirtyFlags & 0xdL) != 0)) {
                MutableLiveData<?> modelProgress;
                if (model != null) {
                    modelProgress = model.progress;
                } else {
                    modelProgress = null;
                }
                // Registering on each pass moves observation to the current model's LiveData, or
                // drops it when the model or its field is null.
                updateLiveDataRegistration(0, modelProgress);
                ViewState progressState;
                if (modelProgress != null) {
                    progressState = (ViewState) modelProgress.getValue();
                } else {
                    progressState = null;
                }
                Integer progressData;
                boolean progressComplete;
                if (progressState != null) {
                    progressData = (Integer) progressState.data;
                    progressComplete = progressState.isComplete();
                } else {
                    progressData = null;
                    progressComplete = false;
                }
                // A null model, value or data gives progress 0, and because progressComplete stays
                // false the bar stays visible.
                progressValue = ViewDataBinding.safeUnbox(progressData);
                progressBarVisible = !progressComplete;
            } else {
                progressBarVisible = false;
                progressValue = 0;
            }
            if (((dirtyFlags & 0xeL) != 0)) {
                MutableLiveData<?> modelPageLoaded;
                if (model != null) {
                    modelPageLoaded = model.pageLoaded;
                } else {
                    modelPageLoaded = null;
                }
                updateLiveDataRegistration(1, modelPageLoaded);
                if (modelPageLoaded != null) {
                    pageLoadedState = (ViewState) modelPageLoaded.getValue();
                }
                if (pageLoadedState != null) {
                    linearLayoutVisible = pageLoadedState.isSuccess();
                }
                // The layout is shown when the page state is not a success, including when it is
                // null; a successful load hides it.
                linearLayoutVisible = !linearLayoutVisible;
            }
        } else {
            progressBarVisible = false;
            progressValue = 0;
        }
        // Views are touched only for the groups whose bits were set, matching the reads above.
        if (((dirtyFlags & 0xeL) != 0)) {
            AdLogger.setVisible(this.linearLayout, linearLayoutVisible);
        }
        if (((dirtyFlags & 0xdL) != 0)) {
            this.progressBar.setProgress(progressValue);
            AdLogger.setVisible(this.progressBar, progressBarVisible);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.progress
        flag 1 (0x2L): model.pageLoaded
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
