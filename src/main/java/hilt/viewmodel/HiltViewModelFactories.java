/*
 * Builds the ViewModelProvider.Factory for activities and fragments. A Hilt entry point read from
 * the host yields an InternalFactoryFactory, which wraps either a supplied fallback factory or a
 * new SavedStateViewModelFactory inside a HiltViewModelFactory. Activities supply their intent
 * extras as default arguments and fragments their arguments bundle, so saved-state handles start
 * from those values.
 */
package hilt.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

public final class HiltViewModelFactories {

    public interface ActivityEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }
    public interface FragmentEntryPoint {
        InternalFactoryFactory getHiltInternalFactoryFactory();
    }
    public static final class InternalFactoryFactory {
        public final Application application;
        /**
         * Class names of view models to build through Hilt; any other class goes to the fallback
         * factory.
         */
        public final Set<String> hiltViewModelKeys;
        public final ViewModelComponentBuilder builderProvider;
        public InternalFactoryFactory(Application application, Set<String> set, ViewModelComponentBuilder builderProvider) {
            this.application = application;
            this.hiltViewModelKeys = set;
            this.builderProvider = builderProvider;
        }
        public final ViewModelProvider.Factory create(SavedStateRegistryOwner savedStateRegistryOwner, @Nullable Bundle bundle, @Nullable ViewModelProvider.Factory factory) {
            // A null fallback is replaced by a SavedStateViewModelFactory bound to the same owner
            // and defaults, so non-Hilt view models can still receive a SavedStateHandle.
            if (factory == null) {
                factory = new SavedStateViewModelFactory(this.application, savedStateRegistryOwner, bundle);
            }
            return new HiltViewModelFactory(savedStateRegistryOwner, bundle, this.hiltViewModelKeys, factory, this.builderProvider);
        }
    }

    public static ViewModelProvider.Factory createActivityFactory(ComponentActivity componentActivity, ViewModelProvider.Factory factory) {
        // getIntent() can return null; in that case no default arguments are passed.
        return EntryPoints.get(componentActivity, ActivityEntryPoint.class).getHiltInternalFactoryFactory().create(componentActivity, componentActivity.getIntent() != null ? componentActivity.getIntent().getExtras() : null, factory);
    }

    public static ViewModelProvider.Factory createFragmentFactory(Fragment fragment, ViewModelProvider.Factory factory) {
        // getArguments() may be null and is passed through unchanged as the defaults bundle.
        return EntryPoints.get(fragment, FragmentEntryPoint.class).getHiltInternalFactoryFactory().create(fragment, fragment.getArguments(), factory);
    }
}
