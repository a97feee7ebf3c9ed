package androidx.databinding;

/** Generated into every app by the data binding compiler (AGP); not part of databinding-runtime. */
public interface DataBindingComponent {
}
