package androidx.databinding;

/**
 * The app's binding component. The data-binding compiler writes this interface into each app, with
 * one getter per class that holds instance binding adapters. This app's layouts use no instance
 * adapters, so it declares none; it exists because ViewDataBinding and DataBindingUtil name it.
 */
public interface DataBindingComponent {
}
