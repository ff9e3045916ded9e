package q3

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The backend's Retrofit services; the component creates each from the shared Retrofit when asked
 * for.
 */
@Module
@InstallIn(SingletonComponent::class)
class MainModule
