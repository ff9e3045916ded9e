package q3

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's Room database and its DAOs, which the component provides.
 */
@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule
