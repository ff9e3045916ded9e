package q3

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Repository bindings; the view models call the services directly, so it binds nothing today.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule
