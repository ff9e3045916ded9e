/*
 * Builds the application-wide dependency graph. A Builder collects module instances, and the root
 * component wires lazily created, cached providers for an HTTP logging interceptor, an OkHttp
 * client, Gson, Retrofit, a Room database and its search-history DAO. Nested classes build the
 * retained-activity, activity, fragment, view, view-model and service scopes, and each one holds
 * references to its parents, so all scopes draw from the same root providers. ViewModels are built
 * on demand by an integer-keyed switch. The activity scope publishes their class-name keys
 * together with a builder, so Hilt's ViewModel factory can find a provider by name and create a
 * fresh ViewModel with its network services.
 */
package com.elritia.kakawan.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import service.PreMainService;

import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import hilt.viewmodel.HiltViewModelFactories;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lib.core.constants.CommonConstants;
import com.lib.model.room.dao.SearchHistoryDao;
import com.lib.model.room.database.AppDatabase;
import com.lib.network.api.AddressServices;
import com.lib.network.api.AppServices;
import com.lib.network.api.AuthorServices;
import com.lib.network.api.BannerServices;
import com.lib.network.api.ConfigServices;
import com.lib.network.api.GameCpaService;
import com.lib.network.api.GameServices;
import com.lib.network.api.HomeServices;
import com.lib.network.api.InviteServices;
import com.lib.network.api.MessageServices;
import com.lib.network.api.RankServices;
import com.lib.network.api.SmsServices;
import com.lib.network.api.UserServices;
import com.lib.network.api.WithdrawServices;
import com.lib.network.interceptor.BasicParamInterceptor;
import com.lib.network.interceptor.RefreshTokenInterceptor;
import com.module.base.common.DataViewModel;
import com.module.base.common.DataViewModel_HiltModules_KeyModule_ProvideFactory;
import com.module.game.page.cpa.GameCpaFragment;
import com.module.game.page.cpa.GameCpaListFragment;
import com.module.game.page.cpl.BenefitDialogActivity;
import com.module.game.page.cpl.GameCplFragment;
import com.module.game.page.cpl.GameListFragment;
import com.module.game.page.detail.GameDetailActivity;
import com.module.game.page.game.GameFragment;
import com.module.game.page.home.HomeFragment;
import com.module.game.page.search.GameSearchActivity;
import com.module.game.vm.BenefitVM;
import com.module.game.vm.CpLVM;
import com.module.game.vm.CpaListVM;
import com.module.game.vm.CpaVM;
import com.module.game.vm.GameDetailVM;
import com.module.game.vm.GameListVM;
import com.module.game.vm.GameSearchVM;
import com.module.game.vm.GameVM;
import com.module.game.vm.HomeVM;
import com.module.login.login.LoginActivity;
import com.module.login.login.LoginVM;
import com.module.login.login.PhoneLoginActivity;
import com.module.login.login.PhoneLoginVM;
import com.module.main.MainActivity;
import com.module.main.MainViewModel;
import com.module.main.page.advert.AdvertActivity;
import com.module.main.page.develop.DeviceInfoActivity;
import com.module.main.page.start.SplashVMActivity;
import com.module.main.vm.AdvertVM;
import com.module.main.vm.DeviceVM;
import com.module.main.vm.SplashVM;
import com.module.user.page.AboutOursActivity;
import com.module.user.page.DedicatedButlerActivity;
import com.module.user.page.MyFragment;
import com.module.user.page.account.AccountManagerActivity;
import com.module.user.page.bind.BindAddressActivity;
import com.module.user.page.bind.BindInviterActivity;
import com.module.user.page.bind.BindPhoneActivity;
import com.module.user.page.bind.BindZfbActivity;
import com.module.user.page.bind.ModifyNickNameActivity;
import com.module.user.page.message.MessageActivity;
import com.module.user.page.message.MessageDetailActivity;
import com.module.user.page.message.MessageFragment;
import com.module.user.page.rank.MyRankListActivity;
import com.module.user.vm.AboutOursVM;
import com.module.user.vm.AccountManagerVM;
import com.module.user.vm.BindAddressVM;
import com.module.user.vm.BindInviterVM;
import com.module.user.vm.BindPhoneVM;
import com.module.user.vm.BindZfbVM;
import com.module.user.vm.ExclusiveVM;
import com.module.user.vm.MessageDetailVM;
import com.module.user.vm.MessageFVM;
import com.module.user.vm.MessageVM;
import com.module.user.vm.ModifyNameVM;
import com.module.user.vm.MyRankListVM;
import com.module.user.vm.MyVM;
import com.module.web.page.WebActivity;
import com.module.web.page.WebFragment;
import com.module.web.page.X5WebActivity;
import com.module.web.vm.SystemWebVM;
import com.module.web.vm.TaskVM;
import com.module.web.vm.WebVM;
import com.alromex.ppyw.ui.main.user.view.IncomeDetailsActivity;
import com.alromex.ppyw.ui.main.user.view.IncomeFragment;
import com.alromex.ppyw.ui.main.user.vm.IncomeDetailVM;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import dagger.hilt.android.internal.Contexts;

import q3.ApiModule;
import q3.AppModule;
import q3.DatabaseModule;
import q3.Logger;
import q3.MainModule;
import q3.RepositoryModule;
import q3.ViewModelFactoryModule;

import javax.inject.Provider;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.OkHttpClient;

import dagger.internal.Preconditions;

import dagger.hilt.android.ActivityRetainedLifecycle;

import retrofit2.Retrofit;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import com.lib.core.constants.ApiConfig;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Root component. Only Builder.build creates it, and every nested component and SwitchingProvider
 * keeps a pointer back to this one instance so it can reach the cached providers and the private
 * service accessors.
 */
@SuppressWarnings("ALL")
public final class DaggerCbwApplication_HiltComponents_SingletonC extends CbwApplication_HiltComponents.SingletonC {
  /**
   * Source of the application Context used by the AppDatabase provider and by
   * getHiltInternalFactoryFactory. Builder.build throws if it was never supplied, so it is
   * non-null here.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * The service accessors only null-check it before they create interfaces straight from Retrofit.
   * It is never null, because Builder.build puts in a new MainModule when none was given.
   */
  private final MainModule mainModule;

  /**
   * Network providers 0 to 3 in the root SwitchingProvider null-check it before building their
   * objects. Builder.build supplies a default instance.
   */
  private final ApiModule apiModule;

  /**
   * Read by root provider ids 4 and 5 for the same null check. It defaults to a new DatabaseModule
   * in Builder.build.
   */
  private final DatabaseModule databaseModule;

  /**
   * Passed to every child builder and SwitchingProvider, so calls made from them land back on this
   * instance's fields and private methods.
   */
  private final DaggerCbwApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * This and the following five provider fields are assigned in initialize and stay null until the
   * constructor returns. Each holds a DoubleCheck, so the first get() runs the matching switch
   * case and every later get() returns that same object.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  /**
   * Shared by all fifteen service accessor methods below, so every service proxy uses one Retrofit
   * with one OkHttpClient and one Gson.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<SearchHistoryDao> provideSearchHistoryDaoProvider;

  /**
   * Only the SearchHistoryDao provider (id 4) reads it, so the database is opened the first time a
   * GameSearchVM is built, not at startup.
   */
  private Provider<AppDatabase> provideYXDatabaseProvider;

  /**
   * Private, so callers must go through builder(). The modules are stored before initialize, so
   * any provider finds them set whenever it is first asked.
   */
  private DaggerCbwApplication_HiltComponents_SingletonC(ApiModule apiModuleParam,
      DatabaseModule databaseModuleParam, ApplicationContextModule applicationContextModuleParam,
      MainModule mainModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    this.mainModule = mainModuleParam;
    this.apiModule = apiModuleParam;
    this.databaseModule = databaseModuleParam;
    // Creating the providers only wires them up and builds nothing. No network client or database
    // exists until some ViewModel needs one.
    initialize(apiModuleParam, databaseModuleParam, applicationContextModuleParam, mainModuleParam);

  }

  /**
   * The order of creation here does not matter for dependencies, because each provider fetches its
   * inputs only inside get(). For example, the first provideRetrofitProvider.get() runs case 0.
   * That calls the OkHttpClient provider (case 1), which calls the interceptor provider (case 2),
   * and then case 0 calls the Gson provider (case 3). A second get() returns the cached Retrofit
   * and touches none of them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ApiModule apiModuleParam,
      final DatabaseModule databaseModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final MainModule mainModuleParam) {
    // Each provider is wrapped in a DoubleCheck unless it already is one
    Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider = new SwitchingProvider<>(singletonC, 2);
    // DoubleCheck caches the first result behind a synchronized double check, so concurrent first
    // calls still yield one interceptor.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(httpLoggingInterceptorProvider);
    Provider<OkHttpClient> okHttpClientProvider = new SwitchingProvider<>(singletonC, 1);
    this.provideOkHttpClientProvider = DoubleCheck.provider(okHttpClientProvider);
    Provider<Gson> gsonProvider = new SwitchingProvider<>(singletonC, 3);
    this.provideGsonProvider = DoubleCheck.provider(gsonProvider);
    // Id 0 is the Retrofit case of the root SwitchingProvider. The ids must match the case numbers
    // there, or get() returns the wrong type or throws AssertionError.
    Provider<Retrofit> retrofitProvider = new SwitchingProvider<>(singletonC, 0);
    this.provideRetrofitProvider = DoubleCheck.provider(retrofitProvider);
    // The database is wrapped on its own, so the DAO provider and any future user share one
    // AppDatabase instance.
    Provider<AppDatabase> databaseProvider = new SwitchingProvider<>(singletonC, 5);
    this.provideYXDatabaseProvider = DoubleCheck.provider(databaseProvider);
    // Id 4 reads provideYXDatabaseProvider inside get(), so it relies on that field having been
    // assigned on the line above before any call.
    Provider<SearchHistoryDao> searchHistoryDaoProvider = new SwitchingProvider<>(singletonC, 4);
    this.provideSearchHistoryDaoProvider = DoubleCheck.provider(searchHistoryDaoProvider);
  }

  /**
   * The body is empty, so calling it assigns nothing on the application object.
   */
  @Override
  public void injectCbwApplication(CbwApplication cbwApplication) {
  }

  /**
   * No binding adds to this flag set, so an empty set is returned on every call and Hilt keeps its
   * default for the fragment context flag.
   */
  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Entry point for creating the root component. At least applicationContextModule must be set on
   * the returned Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Not cached. Each call fetches the one cached Retrofit and asks it for a new proxy, so building
   * AccountManagerVM or BindAddressVM creates a fresh AddressServices each time. The Retrofit is
   * fetched before the module null check, so the first call anywhere may build the whole network
   * stack.
   */
  private AddressServices addressServices() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // Retrofit builds a dynamic proxy for the interface. It throws IllegalArgumentException if the
    // type is not an interface or declares an invalid method.
    AddressServices services = retrofit.create(AddressServices.class);
    // Retrofit.create does not return null, so this check only enforces the non-null contract of
    // the provides method.
    Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  /**
   * Only MyVM (case 27) calls this, once per MyVM built.
   */
  private AppServices appServices() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    AppServices services = retrofit.create(AppServices.class);
    Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  /**
   * Used by AccountManagerVM, LoginVM and SplashVM. Each of them receives its own proxy instance.
   */
  private AuthorServices authorServices() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    AuthorServices services = retrofit.create(AuthorServices.class);
    Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  /**
   * Used by HomeVM and MyVM.
   */
  private BannerServices bannerServices() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    BannerServices services = retrofit.create(BannerServices.class);
    Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  /**
   * The most widely used accessor among the ViewModels here. AboutOursVM, GameVM, HomeVM,
   * MainViewModel, MyVM and SplashVM each trigger one new proxy per construction.
   */
  private ConfigServices configServices() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    ConfigServices services = retrofit.create(ConfigServices.class);
    Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  /**
   * Only CpaListVM uses it. The interface comes from the same Retrofit base URL as the others.
   */
  private GameCpaService gameCpaService() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    GameCpaService service = retrofit.create(GameCpaService.class);
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  /**
   * Called by eight ViewModel cases: BenefitVM, CpLVM, GameDetailVM, GameListVM, GameSearchVM,
   * HomeVM, MyRankListVM and MyVM.
   */
  private GameServices gameServices() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    GameServices services = retrofit.create(GameServices.class);
    Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  /**
   * Only HomeVM uses it.
   */
  private HomeServices homeServices() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    HomeServices services = retrofit.create(HomeServices.class);
    Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  /**
   * Only BindInviterVM uses it.
   */
  private InviteServices inviteServices() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    InviteServices services = retrofit.create(InviteServices.class);
    Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  /**
   * MessageFVM and MessageVM each get a separate proxy from this method.
   */
  private MessageServices messageServices() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    MessageServices services = retrofit.create(MessageServices.class);
    Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  /**
   * Used by IncomeDetailVM, ModifyNameVM and PhoneLoginVM.
   */
  private PreMainService preMainService() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    PreMainService service = retrofit.create(PreMainService.class);
    Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
    return service;
  }

  /**
   * Only HomeVM uses it.
   */
  private RankServices rankServices() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    RankServices services = retrofit.create(RankServices.class);
    Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  /**
   * BindPhoneVM and BindZfbVM use it, the latter together with withdrawServices.
   */
  private SmsServices smsServices() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    SmsServices services = retrofit.create(SmsServices.class);
    Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  /**
   * Used by AboutOursVM, AccountManagerVM, GameDetailVM, HomeVM, MyVM and SplashVM.
   */
  private UserServices userServices() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    UserServices services = retrofit.create(UserServices.class);
    Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  /**
   * Only BindZfbVM uses it.
   */
  private WithdrawServices withdrawServices() {
    MainModule mainModule = this.mainModule;
    Retrofit retrofit = provideRetrofitProvider.get();
    Objects.requireNonNull(mainModule);
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    WithdrawServices services = retrofit.create(WithdrawServices.class);
    Objects.requireNonNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  /**
   * Needs no inputs, so build() may be called at once. Every build returns a new retained
   * component tied to this root.
   */
  public static final class ActivityRetainedCBuilder implements CbwApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerCbwApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public CbwApplication_HiltComponents.ActivityRetainedC build() {
      // Each build runs ActivityRetainedCImpl.initialize, so two builds give two distinct
      // lifecycle objects.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Collects the one required Service before building the service component.
   */
  public static final class ServiceCBuilder implements CbwApplication_HiltComponents.ServiceC.Builder {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerCbwApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here with NullPointerException instead of later in build().
      Objects.requireNonNull(service);
      this.service = service;
      return this;
    }

    @Override
    public CbwApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called, because the field is still
      // null.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // The Service is handed over, but ServiceCImpl does not keep it.
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Scope that outlives individual activity instances. It owns exactly one
   * ActivityRetainedLifecycle and is the parent of both the activity and the ViewModel components.
   */
  public static final class ActivityRetainedCImpl extends CbwApplication_HiltComponents.ActivityRetainedC {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * A DoubleCheck, so getActivityRetainedLifecycle returns the same object for the life of this
     * component.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerCbwApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      // Must run in the constructor, because getActivityRetainedLifecycle calls
      // lifecycleProvider.get() and would hit a null field otherwise.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Id 0 is the only id the nested SwitchingProvider accepts. Any other value would throw when
      // get() is first called.
      Provider<ActivityRetainedLifecycle> provider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, 0);
      this.lifecycleProvider = DoubleCheck.provider(provider);
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activities built through this builder share this retained parent, and through it the same
      // lifecycle.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Provider for the retained scope. It serves a single binding, so it is checked against id 0
     * and has no switch.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(DaggerCbwApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Guards against a mismatched id: for example, id 1 throws AssertionError(1) instead of
        // returning an unrelated object.
        if (id != 0) {
          throw new AssertionError(id);
        }
        // Called at most once per retained component, because the DoubleCheck around this provider
        // caches the result.
        return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
      }
    }
  }

  /**
   * Requires an Activity before build(), and links the new activity component to both the root and
   * the retained component.
   */
  public static final class ActivityCBuilder implements CbwApplication_HiltComponents.ActivityC.Builder {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerCbwApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null immediately, so build() can rely on the field being set whenever activity()
      // was called.
      Objects.requireNonNull(activity);
      this.activity = activity;
      return this;
    }

    @Override
    public CbwApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Per-activity component. It keeps only its parents, and it is where the ViewModel key set and
   * factory inputs are produced.
   */
  public static final class ActivityCImpl extends CbwApplication_HiltComponents.ActivityC {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity argument is accepted but not stored, because no binding in this scope reads it.
     */
    private ActivityCImpl(DaggerCbwApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components hang off this activity, so they reach the same retained and root
      // components.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // For views attached directly to the activity, with no fragment in between.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * This and the other activity inject methods below have empty bodies, so they set no fields.
     * They override the component's declared methods so that each listed activity has an injection
     * entry.
     */
    @Override
    public void injectAboutOursActivity(AboutOursActivity aboutOursActivity) {
    }

    @Override
    public void injectAccountManagerActivity(AccountManagerActivity accountManagerActivity) {
    }

    @Override
    public void injectAdvertActivity(AdvertActivity advertActivity) {
    }

    @Override
    public void injectBenefitDialogActivity(BenefitDialogActivity benefitDialogActivity) {
    }

    @Override
    public void injectBindAddressActivity(BindAddressActivity bindAddressActivity) {
    }

    @Override
    public void injectBindInviterActivity(BindInviterActivity bindInviterActivity) {
    }

    @Override
    public void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity) {
    }

    @Override
    public void injectBindZfbActivity(BindZfbActivity bindZfbActivity) {
    }

    @Override
    public void injectDedicatedButlerActivity(DedicatedButlerActivity dedicatedButlerActivity) {
    }

    @Override
    public void injectDeviceInfoActivity(DeviceInfoActivity deviceInfoActivity) {
    }

    @Override
    public void injectGameDetailActivity(GameDetailActivity gameDetailActivity) {
    }

    @Override
    public void injectGameSearchActivity(GameSearchActivity gameSearchActivity) {
    }

    @Override
    public void injectIncomeDetailsActivity(IncomeDetailsActivity incomeDetailsActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMessageActivity(MessageActivity messageActivity) {
    }

    @Override
    public void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity) {
    }

    @Override
    public void injectModifyNickNameActivity(ModifyNickNameActivity modifyNickNameActivity) {
    }

    @Override
    public void injectMyRankListActivity(MyRankListActivity myRankListActivity) {
    }

    @Override
    public void injectPhoneLoginActivity(PhoneLoginActivity phoneLoginActivity) {
    }

    @Override
    public void injectSplashVMActivity(SplashVMActivity splashVMActivity) {
    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {
    }

    @Override
    public void injectX5WebActivity(X5WebActivity x5WebActivity) {
    }

    /**
     * Returns a new set on each call, sized for 33 keys. Each key must also appear in
     * getHiltViewModelMap, because the factory looks up the provider there by the same string.
     * Adding the same key twice would collapse into one set entry.
     */
    @Override
    public Set<String> getViewModelKeys() {
      SetBuilder<String> keys = SetBuilder.newSetBuilder(33);
      keys.add("com.module.user.vm.AboutOursVM");
      keys.add("com.module.user.vm.AccountManagerVM");
      keys.add("com.module.main.vm.AdvertVM");
      keys.add("com.module.game.vm.BenefitVM");
      keys.add("com.module.user.vm.BindAddressVM");
      keys.add("com.module.user.vm.BindInviterVM");
      keys.add("com.module.user.vm.BindPhoneVM");
      keys.add("com.module.user.vm.BindZfbVM");
      keys.add("com.module.game.vm.CpLVM");
      keys.add("com.module.game.vm.CpaListVM");
      keys.add("com.module.game.vm.CpaVM");
      // The key comes from the key module's provide() rather than a literal. The map uses a
      // literal at the matching position, so lookup works only while both give the same string.
      keys.add(DataViewModel_HiltModules_KeyModule_ProvideFactory.provide());
      keys.add("com.module.main.vm.DeviceVM");
      keys.add("com.module.user.vm.ExclusiveVM");
      keys.add("com.module.game.vm.GameDetailVM");
      keys.add("com.module.game.vm.GameListVM");
      keys.add("com.module.game.vm.GameSearchVM");
      keys.add("com.module.game.vm.GameVM");
      keys.add("com.module.game.vm.HomeVM");
      keys.add("com.alromex.ppyw.ui.main.user.vm.IncomeDetailVM");
      keys.add("com.module.login.login.LoginVM");
      keys.add("com.module.main.MainViewModel");
      keys.add("com.module.user.vm.MessageDetailVM");
      keys.add("com.module.user.vm.MessageFVM");
      keys.add("com.module.user.vm.MessageVM");
      keys.add("com.module.user.vm.ModifyNameVM");
      keys.add("com.module.user.vm.MyRankListVM");
      keys.add("com.module.user.vm.MyVM");
      keys.add("com.module.login.login.PhoneLoginVM");
      keys.add("com.module.main.vm.SplashVM");
      keys.add("com.module.web.vm.SystemWebVM");
      keys.add("com.module.web.vm.TaskVM");
      keys.add("com.module.web.vm.WebVM");
      return keys.build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Bound to the retained component rather than this activity, so ViewModels never see
      // activity-scoped objects and share the parent that outlives the activity.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Builds a new factory on each call. It takes the application, a new key set and a new
     * ViewModelCBuilder, and each ViewModel it creates goes through that builder with its own
     * SavedStateHandle.
     */
    @Override
    public HiltViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The application comes from the context held by the root's applicationContextModule.
      // Contexts.getApplication resolves the Application from that context.
      Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
      Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
      // Recomputed on every call, so the factory always receives the full 33-key set.
      Set<String> viewModelKeys = getViewModelKeys();
      ViewModelCBuilder builder = new ViewModelCBuilder(singletonC, activityRetainedCImpl);
      return new HiltViewModelFactories.InternalFactoryFactory(application, viewModelKeys, builder);
    }
  }

  /**
   * Requires a Fragment before build(). The result chains to this activity, the retained component
   * and the root.
   */
  public static final class FragmentCBuilder implements CbwApplication_HiltComponents.FragmentC.Builder {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerCbwApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is refused here so that build() can report only a fragment that is missing, not one
      // that is null.
      Objects.requireNonNull(fragment);
      this.fragment = fragment;
      return this;
    }

    @Override
    public CbwApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was not called first.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds the component for a View that belongs to an activity, with no fragment parent.
   */
  public static final class ViewCBuilder implements CbwApplication_HiltComponents.ViewC.Builder {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerCbwApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View throws NullPointerException here.
      Objects.requireNonNull(view);
      this.view = view;
      return this;
    }

    @Override
    public CbwApplication_HiltComponents.ViewC build() {
      // Without a prior view() call this throws IllegalStateException.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Each build creates a new ViewModelCImpl, and with it 33 new providers, so nothing is shared
   * between two ViewModel creations except the root and retained parents.
   */
  public static final class ViewModelCBuilder implements CbwApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerCbwApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A SavedStateHandle is mandatory, even though ViewModelCImpl does not pass it on to any
      // constructor.
      Objects.requireNonNull(handle);
      this.savedStateHandle = handle;
      return this;
    }

    @Override
    public CbwApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException if savedStateHandle() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Per-fragment component. The Fragment argument is not stored, and its ViewModel support is
   * delegated to the activity.
   */
  public static final class FragmentCImpl extends CbwApplication_HiltComponents.FragmentC {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerCbwApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Gives views inside this fragment a component that reaches the fragment, activity, retained
      // and root scopes.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This and the other fragment inject methods have empty bodies, so they assign nothing on the
     * fragment.
     */
    @Override
    public void injectGameCpaFragment(GameCpaFragment gameCpaFragment) {
    }

    @Override
    public void injectGameCpaListFragment(GameCpaListFragment gameCpaListFragment) {
    }

    @Override
    public void injectGameCplFragment(GameCplFragment gameCplFragment) {
    }

    @Override
    public void injectGameFragment(GameFragment gameFragment) {
    }

    @Override
    public void injectGameListFragment(GameListFragment gameListFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectIncomeFragment(IncomeFragment incomeFragment) {
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
    }

    @Override
    public void injectMyFragment(MyFragment myFragment) {
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
    }

    /**
     * Fragments use the activity's key set and builder, so a ViewModel asked for from a fragment
     * is built the same way as one asked for from its activity.
     */
    @Override
    public HiltViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Requires a View before build(). The result sits below the fragment component.
   */
  public static final class ViewWithFragmentCBuilder implements CbwApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerCbwApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected immediately instead of in build().
      Objects.requireNonNull(view);
      this.view = view;
      return this;
    }

    @Override
    public CbwApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Holds only its four ancestors. The View passed in is not kept, and no binding here reads it.
   */
  public static final class ViewWithFragmentCImpl extends CbwApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerCbwApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for a View attached straight to an activity. It keeps its three ancestors and drops
   * the View argument.
   */
  public static final class ViewCImpl extends CbwApplication_HiltComponents.ViewC {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerCbwApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * One instance per ViewModel creation. Its providers are not wrapped in DoubleCheck, so each
   * get() on one of them constructs a new ViewModel.
   */
  public static final class ViewModelCImpl extends CbwApplication_HiltComponents.ViewModelC {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AboutOursVM> aboutOursVMProvider;

    private Provider<AccountManagerVM> accountManagerVMProvider;

    private Provider<AdvertVM> advertVMProvider;

    private Provider<BenefitVM> benefitVMProvider;

    private Provider<BindAddressVM> bindAddressVMProvider;

    private Provider<BindInviterVM> bindInviterVMProvider;

    private Provider<BindPhoneVM> bindPhoneVMProvider;

    private Provider<BindZfbVM> bindZfbVMProvider;

    private Provider<CpLVM> cpLVMProvider;

    private Provider<CpaListVM> cpaListVMProvider;

    private Provider<CpaVM> cpaVMProvider;

    private Provider<DataViewModel> dataViewModelProvider;

    private Provider<DeviceVM> deviceVMProvider;

    private Provider<ExclusiveVM> exclusiveVMProvider;

    private Provider<GameDetailVM> gameDetailVMProvider;

    private Provider<GameListVM> gameListVMProvider;

    private Provider<GameSearchVM> gameSearchVMProvider;

    private Provider<GameVM> gameVMProvider;

    private Provider<HomeVM> homeVMProvider;

    private Provider<IncomeDetailVM> incomeDetailVMProvider;

    private Provider<LoginVM> loginVMProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MessageDetailVM> messageDetailVMProvider;

    private Provider<MessageFVM> messageFVMProvider;

    private Provider<MessageVM> messageVMProvider;

    private Provider<ModifyNameVM> modifyNameVMProvider;

    private Provider<MyRankListVM> myRankListVMProvider;

    private Provider<MyVM> myVMProvider;

    private Provider<PhoneLoginVM> phoneLoginVMProvider;

    private Provider<SplashVM> splashVMProvider;

    private Provider<SystemWebVM> systemWebVMProvider;

    private Provider<TaskVM> taskVMProvider;

    private Provider<WebVM> webVMProvider;

    /**
     * The SavedStateHandle goes into initialize, but no provider case reads it.
     */
    private ViewModelCImpl(DaggerCbwApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run before getHiltViewModelMap, or the map would hold null providers and MapBuilder
      // would reject them.
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Ids 0 to 32 follow the alphabetical key order and must match the switch cases. For
      // example, id 16 builds GameSearchVM from gameServices and the cached SearchHistoryDao.
      this.aboutOursVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountManagerVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.advertVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.benefitVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.bindAddressVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.bindInviterVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.bindPhoneVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.bindZfbVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.cpLVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.cpaListVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.cpaVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.dataViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.deviceVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.exclusiveVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.gameDetailVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.gameListVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.gameSearchVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.gameVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.homeVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.incomeDetailVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.loginVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.messageDetailVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.messageFVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.messageVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.modifyNameVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.myRankListVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.myVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.phoneLoginVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.splashVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.systemWebVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.taskVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.webVMProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
    }

    /**
     * Builds a new map of the same 33 class-name keys as getViewModelKeys, each pointing at one of
     * this component's providers. The raw MapBuilder type is why the method suppresses no warnings
     * but still compiles to Map<String, Provider<ViewModel>>.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      MapBuilder builder = MapBuilder.newMapBuilder(33);
      builder.put("com.module.user.vm.AboutOursVM", aboutOursVMProvider);
      builder.put("com.module.user.vm.AccountManagerVM", accountManagerVMProvider);
      builder.put("com.module.main.vm.AdvertVM", advertVMProvider);
      builder.put("com.module.game.vm.BenefitVM", benefitVMProvider);
      builder.put("com.module.user.vm.BindAddressVM", bindAddressVMProvider);
      builder.put("com.module.user.vm.BindInviterVM", bindInviterVMProvider);
      builder.put("com.module.user.vm.BindPhoneVM", bindPhoneVMProvider);
      builder.put("com.module.user.vm.BindZfbVM", bindZfbVMProvider);
      builder.put("com.module.game.vm.CpLVM", cpLVMProvider);
      builder.put("com.module.game.vm.CpaListVM", cpaListVMProvider);
      builder.put("com.module.game.vm.CpaVM", cpaVMProvider);
      // Must equal whatever DataViewModel_HiltModules_KeyModule_ProvideFactory.provide() puts into
      // the key set. Otherwise this provider is unreachable by key.
      builder.put("com.module.base.common.DataViewModel", dataViewModelProvider);
      builder.put("com.module.main.vm.DeviceVM", deviceVMProvider);
      builder.put("com.module.user.vm.ExclusiveVM", exclusiveVMProvider);
      builder.put("com.module.game.vm.GameDetailVM", gameDetailVMProvider);
      builder.put("com.module.game.vm.GameListVM", gameListVMProvider);
      builder.put("com.module.game.vm.GameSearchVM", gameSearchVMProvider);
      builder.put("com.module.game.vm.GameVM", gameVMProvider);
      builder.put("com.module.game.vm.HomeVM", homeVMProvider);
      builder.put("com.alromex.ppyw.ui.main.user.vm.IncomeDetailVM", incomeDetailVMProvider);
      builder.put("com.module.login.login.LoginVM", loginVMProvider);
      builder.put("com.module.main.MainViewModel", mainViewModelProvider);
      builder.put("com.module.user.vm.MessageDetailVM", messageDetailVMProvider);
      builder.put("com.module.user.vm.MessageFVM", messageFVMProvider);
      builder.put("com.module.user.vm.MessageVM", messageVMProvider);
      builder.put("com.module.user.vm.ModifyNameVM", modifyNameVMProvider);
      builder.put("com.module.user.vm.MyRankListVM", myRankListVMProvider);
      builder.put("com.module.user.vm.MyVM", myVMProvider);
      builder.put("com.module.login.login.PhoneLoginVM", phoneLoginVMProvider);
      builder.put("com.module.main.vm.SplashVM", splashVMProvider);
      builder.put("com.module.web.vm.SystemWebVM", systemWebVMProvider);
      builder.put("com.module.web.vm.TaskVM", taskVMProvider);
      builder.put("com.module.web.vm.WebVM", webVMProvider);
      return builder.build();
    }

    /**
     * Dispatches by id to the one constructor call for each ViewModel. It keeps all three
     * component references, but the cases only use the root.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      public SwitchingProvider(DaggerCbwApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // A new object on every call. Service arguments are also new proxies, while Retrofit and
        // the DAO come from the root's caches.
        switch (id) {
          case 0: // com.module.user.vm.AboutOursVM 
          return (T) new AboutOursVM(singletonC.userServices(), singletonC.configServices());

          case 1: // com.module.user.vm.AccountManagerVM 
          // Calls three accessors, so the first AccountManagerVM may trigger building the whole
          // Retrofit stack through the first of them.
          return (T) new AccountManagerVM(singletonC.authorServices(), singletonC.addressServices(), singletonC.userServices());

          case 2: // com.module.main.vm.AdvertVM 
          // ViewModels with no constructor arguments, like this one, never touch the network or
          // database providers.
          return (T) new AdvertVM();

          case 3: // com.module.game.vm.BenefitVM 
          return (T) new BenefitVM(singletonC.gameServices());

          case 4: // com.module.user.vm.BindAddressVM 
          return (T) new BindAddressVM(singletonC.addressServices());

          case 5: // com.module.user.vm.BindInviterVM 
          return (T) new BindInviterVM(singletonC.inviteServices());

          case 6: // com.module.user.vm.BindPhoneVM 
          return (T) new BindPhoneVM(singletonC.smsServices());

          case 7: // com.module.user.vm.BindZfbVM 
          // Gets two separate proxies created from the one shared Retrofit.
          return (T) new BindZfbVM(singletonC.smsServices(), singletonC.withdrawServices());

          case 8: // com.module.game.vm.CpLVM 
          return (T) new CpLVM(singletonC.gameServices());

          case 9: // com.module.game.vm.CpaListVM 
          return (T) new CpaListVM(singletonC.gameCpaService());

          case 10: // com.module.game.vm.CpaVM 
          return (T) new CpaVM();

          case 11: // com.module.base.common.DataViewModel 
          return (T) new DataViewModel();

          case 12: // com.module.main.vm.DeviceVM 
          return (T) new DeviceVM();

          case 13: // com.module.user.vm.ExclusiveVM 
          return (T) new ExclusiveVM();

          case 14: // com.module.game.vm.GameDetailVM 
          return (T) new GameDetailVM(singletonC.gameServices(), singletonC.userServices());

          case 15: // com.module.game.vm.GameListVM 
          return (T) new GameListVM(singletonC.gameServices());

          case 16: // com.module.game.vm.GameSearchVM 
          // Only this case reaches the database. The first GameSearchVM opens AppDatabase through
          // ids 5 and 4, and later ones reuse both.
          return (T) new GameSearchVM(singletonC.gameServices(), singletonC.provideSearchHistoryDaoProvider.get());

          case 17: // com.module.game.vm.GameVM 
          return (T) new GameVM(singletonC.configServices());

          case 18: // com.module.game.vm.HomeVM 
          // Six accessor calls, so six new service proxies are created for each HomeVM, all backed
          // by the same Retrofit and OkHttpClient.
          return (T) new HomeVM(singletonC.homeServices(), singletonC.gameServices(), singletonC.configServices(), singletonC.userServices(), singletonC.bannerServices(), singletonC.rankServices());

          case 19: // com.alromex.ppyw.ui.main.user.vm.IncomeDetailVM 
          return (T) new IncomeDetailVM(singletonC.preMainService());

          case 20: // com.module.login.login.LoginVM 
          return (T) new LoginVM(singletonC.authorServices());

          case 21: // com.module.main.MainViewModel 
          return (T) new MainViewModel(singletonC.configServices());

          case 22: // com.module.user.vm.MessageDetailVM 
          return (T) new MessageDetailVM();

          case 23: // com.module.user.vm.MessageFVM 
          return (T) new MessageFVM(singletonC.messageServices());

          case 24: // com.module.user.vm.MessageVM 
          return (T) new MessageVM(singletonC.messageServices());

          case 25: // com.module.user.vm.ModifyNameVM 
          return (T) new ModifyNameVM(singletonC.preMainService());

          case 26: // com.module.user.vm.MyRankListVM 
          return (T) new MyRankListVM(singletonC.gameServices());

          case 27: // com.module.user.vm.MyVM 
          // Five service proxies per MyVM, including the only use of appServices.
          return (T) new MyVM(singletonC.appServices(), singletonC.bannerServices(), singletonC.configServices(), singletonC.gameServices(), singletonC.userServices());

          case 28: // com.module.login.login.PhoneLoginVM 
          return (T) new PhoneLoginVM(singletonC.preMainService());

          case 29: // com.module.main.vm.SplashVM 
          // SplashVM takes three services, so the first SplashVM may build the whole Retrofit
          // stack.
          return (T) new SplashVM(singletonC.authorServices(), singletonC.configServices(), singletonC.userServices());

          case 30: // com.module.web.vm.SystemWebVM 
          return (T) new SystemWebVM();

          case 31: // com.module.web.vm.TaskVM 
          return (T) new TaskVM();

          case 32: // com.module.web.vm.WebVM 
          return (T) new WebVM();

          // Any id outside 0 to 32 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component. It has no bindings and keeps only the root reference.
   */
  public static final class ServiceCImpl extends CbwApplication_HiltComponents.ServiceC {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The Service argument is accepted but not stored.
     */
    private ServiceCImpl(DaggerCbwApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }

  /**
   * Root provider switch. Ids 0 to 5 match the assignments in the root initialize, and each result
   * is cached by the DoubleCheck wrapping it.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerCbwApplication_HiltComponents_SingletonC singletonC;

    private final int id;

    public SwitchingProvider(DaggerCbwApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        // Builds Retrofit from the cached OkHttpClient and Gson. Because the result is cached, the
        // host from ApiConfig.getHost() is read once, and later changes to it do not reach
        // existing service proxies.
        case 0: { // Retrofit
          ApiModule apiModule = singletonC.apiModule;
          OkHttpClient okHttpClient = singletonC.provideOkHttpClientProvider.get();
          Gson gson = singletonC.provideGsonProvider.get();
          Objects.requireNonNull(apiModule);
          Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
          Intrinsics.checkNotNullParameter(gson, "gson");
          Retrofit.Builder builder = new Retrofit.Builder();
          // Retrofit rejects a base URL that fails to parse or whose path does not end in '/', so
          // ApiConfig.getHost() must return such a URL.
          builder.baseUrl(ApiConfig.getHost());
          builder.client(okHttpClient);
          // Response and request bodies are converted with the single shared Gson instance.
          GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
          builder.addConverterFactory(converterFactory);
          // Lets service interface methods return RxJava 3 types instead of Retrofit Call objects.
          RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
          builder.addCallAdapterFactory(callAdapterFactory);
          return (T) builder.build();
        }

        // Builds the one OkHttpClient used by Retrofit, with the cached logging interceptor.
        case 1: { // OkHttpClient
          ApiModule apiModule = singletonC.apiModule;
          HttpLoggingInterceptor loggingInterceptor = singletonC.provideHttpLoggingInterceptorProvider.get();
          Objects.requireNonNull(apiModule);
          Intrinsics.checkNotNullParameter(loggingInterceptor, "httpLoggingInterceptor");
          OkHttpClient.Builder builder = new OkHttpClient.Builder();
          TimeUnit unit = TimeUnit.SECONDS;
          // Connect and read timeouts are 20 seconds each. The write timeout is left at OkHttp's
          // default.
          builder.connectTimeout(20L, unit);
          builder.readTimeout(20L, unit);
          // Application interceptors run in the order added. BasicParamInterceptor is outermost,
          // then RefreshTokenInterceptor, with logging innermost, so the logged request already
          // carries the first two interceptors' changes.
          builder.addInterceptor(new BasicParamInterceptor());
          builder.addInterceptor(new RefreshTokenInterceptor());
          builder.addInterceptor(loggingInterceptor);
          return (T) builder.build();
        }

        // The interceptor writes its lines through Logger.INSTANCE. Its level is fixed when first
        // built, because the instance is cached.
        case 2: { // HttpLoggingInterceptor
          Objects.requireNonNull(singletonC.apiModule);
          HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(Logger.INSTANCE);
          boolean debug = CommonConstants.DEBUG;
          HttpLoggingInterceptor.Level level;
          // With DEBUG true, BODY logs request and response lines, headers and bodies. Otherwise
          // NONE logs nothing.
          if (debug) {
            level = HttpLoggingInterceptor.Level.BODY;
          } else {
            if (debug) {
              throw new NoWhenBranchMatchedException();
            }
            level = HttpLoggingInterceptor.Level.NONE;
          }
          // Kotlin's non-null check on the level before it is assigned. The level is always one of
          // the two constants chosen above.
          Intrinsics.checkNotNullParameter(level, "<set-?>");
          interceptor.setLevel(level);
          return (T) interceptor;
        }

        // A Gson with default settings, so fields with null values are left out of serialized
        // JSON.
        case 3: { // Gson
          Objects.requireNonNull(singletonC.apiModule);
          Gson gson = new GsonBuilder().create();
          Intrinsics.checkNotNullExpressionValue(gson, "GsonBuilder().create()");
          return (T) gson;
        }

        // Fetches the DAO from the cached AppDatabase, so the DAO and the database belong together
        // for the process.
        case 4: { // SearchHistoryDao
          DatabaseModule databaseModule = singletonC.databaseModule;
          AppDatabase database = singletonC.provideYXDatabaseProvider.get();
          Objects.requireNonNull(databaseModule);
          Intrinsics.checkNotNullParameter(database, "database");
          // The DAO is requested once, because this provider is wrapped in DoubleCheck.
          SearchHistoryDao dao = database.searchHistoryDao();
          Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
          return (T) dao;
        }

        // Opened with the application Context rather than an activity's, so the database does not
        // hold onto any activity.
        case 5: { // AppDatabase
          DatabaseModule databaseModule = singletonC.databaseModule;
          Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule);
          Objects.requireNonNull(appContext, "Cannot return null from a non-@Nullable @Provides method");
          Objects.requireNonNull(databaseModule);
          Intrinsics.checkNotNullParameter(appContext, "appContext");
          // Obtains the database through AppDatabase.Companion.getInstance, and the DoubleCheck
          // above keeps the returned instance for later calls.
          AppDatabase instance = AppDatabase.Companion.getInstance(appContext);
          Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
          return (T) instance;
        }

        // Only ids 0 to 5 are valid here. Any other id throws AssertionError.
        default: throw new AssertionError(this.id);
      }
    }
  }

  /**
   * Collects module instances. Only applicationContextModule is required; build() creates the
   * other three when they are absent.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private MainModule mainModule;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      // A null module throws NullPointerException here rather than being replaced by a default
      // later.
      Objects.requireNonNull(apiModule);
      this.apiModule = apiModule;
      return this;
    }

    @Deprecated
    public Builder appModule(AppModule appModule) {
      Objects.requireNonNull(appModule);
      throw null;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      Objects.requireNonNull(applicationContextModule);
      this.applicationContextModule = applicationContextModule;
      return this;
    }

    /**
     * For example, builder().applicationContextModule(m).build() creates a new ApiModule,
     * DatabaseModule and MainModule, then the component. Leaving out applicationContextModule
     * throws IllegalStateException at the check below.
     */
    public CbwApplication_HiltComponents.SingletonC build() {
      if (apiModule == null) {
        apiModule = new ApiModule();
      }
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (mainModule == null) {
        mainModule = new MainModule();
      }
      // Arguments follow the constructor's order: api, database, application context, main.
      return new DaggerCbwApplication_HiltComponents_SingletonC(apiModule, databaseModule,
          applicationContextModule, mainModule);
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // Replaces the default DatabaseModule that build() would otherwise create.
      Objects.requireNonNull(databaseModule);
      this.databaseModule = databaseModule;
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
      Objects.requireNonNull(fragmentGetContextFixModule);
      throw null;
    }

    public Builder mainModule(MainModule mainModule) {
      // Replaces the default MainModule. The service accessors null-check it but do not otherwise
      // call it.
      Objects.requireNonNull(mainModule);
      this.mainModule = mainModule;
      return this;
    }

    @Deprecated
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      Objects.requireNonNull(repositoryModule);
      throw null;
    }

    @Deprecated
    public Builder viewModelFactoryModule(ViewModelFactoryModule viewModelFactoryModule) {
      Objects.requireNonNull(viewModelFactoryModule);
      throw null;
    }
  }
}
