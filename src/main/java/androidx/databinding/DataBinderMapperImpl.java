/*
 * Builds one merged mapper by adding both programs' generated mappers in the constructor, and a
 * lookup is answered by whichever added mapper knows the layout or id.
 */
package androidx.databinding;

/**
 * The app-wide mapper that data binding generates and DataBindingUtil loads: it joins the mappers
 * of the two programs' layouts (each adds the library's adapters mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.samsung.everland.android.mobileApp.DataBinderMapperImpl());
        addMapper(new com.samsung.everland.iam.DataBinderMapperImpl());
    }
}
