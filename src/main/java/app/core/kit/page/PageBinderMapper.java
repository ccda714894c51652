package app.core.kit.page;

import androidx.databinding.DataBinderMapper;

/** Binder mapper of a module whose layouts this program doesn't hold: it maps none. */
public class PageBinderMapper extends DataBinderMapper {
}
