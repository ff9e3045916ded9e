/*
 * ViewModel factory that splits creation by class name. Names in the Hilt key set go through a
 * saved-state factory, and all other classes go to the delegate. For each Hilt request, that
 * factory builds a fresh view-model component carrying the request's SavedStateHandle and takes a
 * provider from that component's map, keyed by class name.
 */
package hilt.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final ViewModelProvider.Factory delegate;
    public final Set<String> hiltViewModelKeys;
    /**
     * Created once per factory. Each create call through it still calls build() and gets a new
     * component, so every Hilt view model is wired against its own handle.
     */
    public final AbstractSavedStateViewModelFactory savedStateFactory;

    public interface HiltViewModelEntryPoint {
        Map<String, Provider<ViewModel>> getHiltViewModelMap();
    }

    public HiltViewModelFactory(@NonNull SavedStateRegistryOwner savedStateRegistryOwner, @Nullable final Bundle bundle, @NonNull Set<String> set, @NonNull ViewModelProvider.Factory factory, @NonNull final ViewModelComponentBuilder builderProvider) {
        this.hiltViewModelKeys = set;
        this.delegate = factory;
        this.savedStateFactory = new AbstractSavedStateViewModelFactory(savedStateRegistryOwner, bundle) {
            @Override
            @NonNull
            public <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
                // Class.getName() returns the binary name, so nested classes use '$' separators
                // and must match the map keys exactly.
                Provider<ViewModel> provider = EntryPoints.get(builderProvider.savedStateHandle(handle).build(), HiltViewModelEntryPoint.class).getHiltViewModelMap().get(modelClass.getName());
                if (provider != null) {
                    return (T) provider.get();
                }
                // A class whose name is in the key set but missing from the map fails here with
                // IllegalStateException instead of returning null.
                throw new IllegalStateException(new StringBuilder("Expected the @HiltViewModel-annotated class '").append(modelClass.getName()).append("' to be available in the multi-binding of @HiltViewModelMap but none was found.").toString());
            }
        };
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Membership is checked with the same getName string that the map lookup uses, so the set
        // and the map share one key form.
        if (this.hiltViewModelKeys.contains(modelClass.getName())) {
            return this.savedStateFactory.create(modelClass);
        }
        return this.delegate.create(modelClass);
    }
}
