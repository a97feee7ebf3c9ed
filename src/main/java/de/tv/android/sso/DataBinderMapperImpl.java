package de.tv.android.sso;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding mapper of the sso module, which has no layouts: it knows no layout and no binding
 * variable (in a Gradle build this glue is generated).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // null tells data binding that this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 means the tag matches no layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // null, because there are no binding variable ids to name.
        return null;
    }
}
