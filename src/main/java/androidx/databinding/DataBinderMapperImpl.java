/*
 * The mapper is registered once, in the package-private constructor, and the merged mapper answers
 * every layout lookup through it.
 */
package androidx.databinding;

/**
 * The app's entry to data binding, which DataBindingUtil asks for the app's layouts: it holds the
 * app's mapper and, through it, those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.reviews.BookReviewDataBinderMapper());
    }
}
