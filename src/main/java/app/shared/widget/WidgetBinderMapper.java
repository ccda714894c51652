package app.shared.widget;

import androidx.databinding.DataBinderMapper;

/** Binder mapper of a module whose layouts this program doesn't hold: it maps none. */
public class WidgetBinderMapper extends DataBinderMapper {
}
