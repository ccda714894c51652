package app.core.kit.view.base;

import androidx.databinding.DataBinderMapper;

/** Binder mapper of a module whose layouts this program doesn't hold: it maps none. */
public class BaseViewBinderMapper extends DataBinderMapper {
}
