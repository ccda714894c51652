// The class the data binding compiler generates for the app: DataBindingUtil (stubs/) loads it by this name.
// It joins the app's root mapper, which names the mappers of the modules it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.layout.DataBinderMapperImpl());
    }
}
