/*
 * Exposes the four text views of a feedback row as final fields and offers inflate and bind
 * factories. Every factory resolves the component, defaulting to DataBindingUtil's. It then lets
 * the data binding runtime pick the concrete subclass for the feedback layout, which supplies the
 * views through the protected constructor.
 */
package com.caltara.adorepartner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltara.adorepartner.R;

/**
 * Data binding for one user feedback row (FeedbackAdapter); no variables or expressions, so it only
 * maps the row's views into fields.
 */
public abstract class OneviewfeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView feedbakedit;

  @NonNull
  public final TextView messageedit;

  @NonNull
  public final TextView rettingedit;

  @NonNull
  public final TextView subjectname;

  /**
   * Views arrive in the order feedbakedit, messageedit, rettingedit, subjectname; callers must
   * keep it, because all share the TextView type and a swap would still compile.
   */
  protected OneviewfeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView feedbakedit, TextView messageedit, TextView rettingedit, TextView subjectname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbakedit = feedbakedit;
    this.messageedit = messageedit;
    this.rettingedit = rettingedit;
    this.subjectname = subjectname;
  }

  @NonNull
  public static OneviewfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.oneviewfeedback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OneviewfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the feedback layout under root; when attachToRoot is true the row is added to root,
    // and the binding is still returned.
    return ViewDataBinding.<OneviewfeedbackBinding>inflateInternal(inflater, R.layout.oneviewfeedback, root, attachToRoot, component);
  }

  @NonNull
  public static OneviewfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.oneviewfeedback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OneviewfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Standalone inflation with no parent, so layout_width and layout_height on the row root are
    // not applied until it is added to a container.
    return ViewDataBinding.<OneviewfeedbackBinding>inflateInternal(inflater, R.layout.oneviewfeedback, null, false, component);
  }

  public static OneviewfeedbackBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the feedback layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OneviewfeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from oneviewfeedback.
    return (OneviewfeedbackBinding)bind(component, view, R.layout.oneviewfeedback);
  }
}
