package androidx.databinding;

/**
 * The per-app binding component. The app's binding adapters are all static, so it needs no
 * getters.
 */
public interface DataBindingComponent {
}
