package app.news.multi.ui;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.tabs.TabLayout;

import java.util.Collection;
import java.util.List;

import app.model2.StringPair;
import app.media.model.ApiResult;
import app.module.news.feed.R;
import app.module.news.feed.databinding.CardBtnImageBinding;
import ads.cpu.feed.MultiTypeBinder;
import app.ad.manager.widget.text.ScalableTextView;
import app.util.text.codec.core.StringDecoder;

public final class TabListObserver implements Observer {
    public final NewsMultiFragment fragment;

    @Override
    public final void onChanged(Object value) {
        NewsMultiFragment fragment = this.fragment;
        ApiResult result = (ApiResult) value;
        NewsMultiFragment.Companion companion = NewsMultiFragment.companion;
        ((CardBtnImageBinding) fragment.getBinding()).loadingView.setVisibility(8);
        boolean isSuccess = result.isSuccess();
        int one = 1;
        if (isSuccess) {
            List list = (List) result.data;
            if ((list != null && (list.isEmpty() ^ true)) ? false : true) {
                Collection items = fragment.getAdapter().items;
                if (items == null || items.isEmpty()) {
                    one = 0;
                }
                if (one == 0) {
                    ((CardBtnImageBinding) fragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
                    return;
                }
                return;
            }
            if (((CardBtnImageBinding) fragment.getBinding()).viewPager.getAdapter() == null) {
                ((CardBtnImageBinding) fragment.getBinding()).viewPager.setAdapter(fragment.getAdapter());
            }
            NewsMultiFragment.NewsPagerAdapter adapter = fragment.getAdapter();
            adapter.items = list;
            adapter.refresh();
            int tabCount = ((CardBtnImageBinding) fragment.getBinding()).tabLayout.getTabCount();
            if (tabCount > 0) {
                int index = 0;
                // Give every tab a custom title view built from its channel.
                while (true) {
                    int nextIndex = index + 1;
                    TabLayout.Tab tab = ((CardBtnImageBinding) fragment.getBinding()).tabLayout.getTabAt(index);
                    if (tab != null) {
                        java.util.List<StringPair> items = fragment.getAdapter().items;
                        StringPair pair;
                        if (items == null) {
                            pair = null;
                        } else {
                            pair = items.get(index);
                        }
                        if (pair != null) {
                            tab.o00o0O(pair.first);
                            MultiTypeBinder multiTypeBinder = MultiTypeBinder.instance;
                            Context context = fragment.requireContext();
                            ScalableTextView textView = new ScalableTextView(context, null, 0, 6);
                            textView.setText(pair.first);
                            oOOOOoO0.oOOo0Oo.oO0oO00o.oo0Oo00O.o00o0O helper = textView.helper;
                            helper.oOOo0Oo_3 = 18.0f;
                            helper.oo0o0oO = 1;
                            helper.oO0O00o.setTextSize(1, helper.o00o0O * 18.0f);
                            textView.setTextColor(ContextCompat.getColorStateList(context, R.color.news_color_tab));
                            tab.o0Oo00o0 = textView;
                            tab.oo0o0oO();
                        }
                    }
                    if (nextIndex >= tabCount) {
                        return;
                    }
                    index = nextIndex;
                }
            }
        } else {
            Collection items = fragment.getAdapter().items;
            if (items == null || items.isEmpty()) {
                one = 0;
            }
            if (one == 0) {
                ((CardBtnImageBinding) fragment.getBinding()).emptyLayout.emptyView.setVisibility(0);
            }
            Toast.makeText(fragment.requireContext(), StringDecoder.decode(new byte[]{}, 66), 0).show();
        }
    }

    public TabListObserver(NewsMultiFragment fragment) {
        this.fragment = fragment;
    }
}
