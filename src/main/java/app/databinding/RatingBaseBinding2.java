/*
 * Abstract binding for a notice dialog that keeps the texts tv1 to tv4, a center view and the
 * MainActivity set through setActivity. setViewModel takes a NoticeContract, but no field for it
 * is kept here; subclasses decide what to do with it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.contract.NoticeContract;
import com.view.MainActivity;

public abstract class RatingBaseBinding2 extends ViewDataBinding {

    public static final int LAYOUT_VERSION = 0;

    public final View centerView;
    public final TextView tv1;
    public final TextView tv4;
    public final TextView tv2;
    public final TextView tv3;

    public MainActivity activity;

    public RatingBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tv4
        , View centerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.centerView = centerView;
    }

    public abstract void setViewModel(NoticeContract a);

    public abstract void setActivity(MainActivity a);
}
