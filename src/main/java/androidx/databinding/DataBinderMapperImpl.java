package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at class load (the data-binding compiler writes it into each
 * app). It merges the app module's mapper, which turns a layout id and root view into its binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.dratavel.android.vpn.DataBinderMapperImpl());
  }
}
