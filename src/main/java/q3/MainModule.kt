package q3

import com.lib.network.api.AddressServices
import com.lib.network.api.AppServices
import com.lib.network.api.AuthorServices
import com.lib.network.api.BannerServices
import com.lib.network.api.ConfigServices
import com.lib.network.api.GameCpaService
import com.lib.network.api.GameServices
import com.lib.network.api.HomeServices
import com.lib.network.api.InviteServices
import com.lib.network.api.MessageServices
import com.lib.network.api.RankServices
import com.lib.network.api.SmsServices
import com.lib.network.api.UserServices
import com.lib.network.api.WithdrawServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import service.PreMainService

/**
 * The backend's Retrofit services, each created from the shared Retrofit when asked for.
 */
@Module
@InstallIn(SingletonComponent::class)
class MainModule {

    @Provides
    fun provideAddressServices(retrofit: Retrofit): AddressServices = retrofit.create(AddressServices::class.java)

    @Provides
    fun provideAppServices(retrofit: Retrofit): AppServices = retrofit.create(AppServices::class.java)

    @Provides
    fun provideAuthorServices(retrofit: Retrofit): AuthorServices = retrofit.create(AuthorServices::class.java)

    @Provides
    fun provideBannerServices(retrofit: Retrofit): BannerServices = retrofit.create(BannerServices::class.java)

    @Provides
    fun provideConfigServices(retrofit: Retrofit): ConfigServices = retrofit.create(ConfigServices::class.java)

    @Provides
    fun provideGameCpaService(retrofit: Retrofit): GameCpaService = retrofit.create(GameCpaService::class.java)

    @Provides
    fun provideGameServices(retrofit: Retrofit): GameServices = retrofit.create(GameServices::class.java)

    @Provides
    fun provideHomeServices(retrofit: Retrofit): HomeServices = retrofit.create(HomeServices::class.java)

    @Provides
    fun provideInviteServices(retrofit: Retrofit): InviteServices = retrofit.create(InviteServices::class.java)

    @Provides
    fun provideMessageServices(retrofit: Retrofit): MessageServices = retrofit.create(MessageServices::class.java)

    @Provides
    fun provideRankServices(retrofit: Retrofit): RankServices = retrofit.create(RankServices::class.java)

    @Provides
    fun provideSmsServices(retrofit: Retrofit): SmsServices = retrofit.create(SmsServices::class.java)

    @Provides
    fun provideUserServices(retrofit: Retrofit): UserServices = retrofit.create(UserServices::class.java)

    @Provides
    fun provideWithdrawServices(retrofit: Retrofit): WithdrawServices = retrofit.create(WithdrawServices::class.java)

    @Provides
    fun providePreMainService(retrofit: Retrofit): PreMainService = retrofit.create(PreMainService::class.java)
}
