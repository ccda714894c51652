// Stands in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl, the mapper of the data binding
// adapters library (databinding-adapters, not served). That library has no layouts of its own, so its mapper
// binds nothing and depends on nothing.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    public DataBinderMapperImpl() {
    }
}
