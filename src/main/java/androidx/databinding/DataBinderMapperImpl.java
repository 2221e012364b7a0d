/*
 * A merged data binding mapper holding one mapper, from de.gartania.share.mobile.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.gartania.share.mobile.DataBinderMapperImpl());
  }
}
