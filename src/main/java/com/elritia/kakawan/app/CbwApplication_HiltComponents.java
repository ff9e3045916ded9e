/*
 * Declares the Hilt component hierarchy for the app as abstract classes, each paired with a
 * Builder except the root SingletonC. Parents hand out builders for their children: SingletonC
 * creates ActivityRetainedC and ServiceC, ActivityRetainedC creates ActivityC, ActivityC creates
 * FragmentC, ViewC and ViewModelC, and FragmentC creates ViewWithFragmentC, so each child sees its
 * ancestors' bindings. ActivityC and FragmentC also implement one injector interface per screen,
 * and the screens' injection code casts the component to that interface. The trailing builder
 * modules map each component's Builder onto the matching Hilt builder type.
 */
package com.elritia.kakawan.app;

import com.module.user.page.account.AccountManagerActivity_GeneratedInjector;

import com.module.main.page.advert.AdvertActivity_GeneratedInjector;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.module.user.page.bind.BindAddressActivity_GeneratedInjector;
import com.module.user.page.bind.BindInviterActivity_GeneratedInjector;
import com.module.user.page.bind.BindPhoneActivity_GeneratedInjector;
import com.module.user.page.bind.BindZfbActivity_GeneratedInjector;
import com.module.user.page.bind.ModifyNickNameActivity_GeneratedInjector;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import com.module.game.page.cpa.GameCpaFragment;
import com.module.game.page.cpa.GameCpaListFragment;
import com.module.game.page.cpl.BenefitDialogActivity;
import com.module.game.page.cpl.GameCplFragment;
import com.module.game.page.cpl.GameListFragment;
import com.module.game.page.detail.GameDetailActivity;
import com.module.game.page.game.GameFragment;
import com.module.game.page.home.HomeFragment;
import com.module.game.page.search.GameSearchActivity;
import com.module.login.login.LoginActivity;
import com.module.login.login.PhoneLoginActivity;
import com.module.main.MainActivity;
import com.module.main.page.advert.AdvertActivity;
import com.module.main.page.develop.DeviceInfoActivity;
import com.module.main.page.start.SplashVMActivity;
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
import com.module.web.page.WebActivity;
import com.module.web.page.WebFragment;
import com.module.web.page.X5WebActivity;
import com.alromex.ppyw.ui.main.user.view.IncomeDetailsActivity;
import com.alromex.ppyw.ui.main.user.view.IncomeFragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import game.GameCpaFragmentInjector;
import game.GameCpaListFragmentInjector;

import game.BenefitDialogActivityInjector;
import game.GameCplFragmentInjector;
import game.GameListFragmentInjector;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import game.detail.listeners.GameDetailActivityInjector;

import com.module.main.page.develop.DeviceInfoActivity_GeneratedInjector;

import game.GameFragmentInjector;

import dagger.hilt.internal.GeneratedComponent;

import game.HomeFragmentInjector;

import com.alromex.ppyw.ui.main.user.view.IncomeDetailsActivity_GeneratedInjector;
import com.alromex.ppyw.ui.main.user.view.IncomeFragment_GeneratedInjector;

import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;

import com.module.login.login.LoginActivity_GeneratedInjector;
import com.module.login.login.PhoneLoginActivity_GeneratedInjector;

import com.module.main.MainActivity_GeneratedInjector;

import com.module.user.page.message.MessageFragment_GeneratedInjector;
import com.module.user.page.message.MessageActivity_GeneratedInjector;
import com.module.user.page.message.MessageDetailActivity_GeneratedInjector;

import com.module.user.page.rank.MyRankListActivity_GeneratedInjector;

import game.GameSearchActivityInjector;

import com.module.main.page.start.SplashVMActivity_GeneratedInjector;

import com.module.user.page.AboutOursActivity_GeneratedInjector;
import com.module.user.page.DedicatedButlerActivity_GeneratedInjector;
import com.module.user.page.MyFragment_GeneratedInjector;

import hilt.viewmodel.HiltViewModelFactories;
import hilt.viewmodel.HiltViewModelFactory;

import com.module.web.page.WebActivity_GeneratedInjector;
import com.module.web.page.WebFragment_GeneratedInjector;
import com.module.web.page.X5WebActivity_GeneratedInjector;

/**
 * Namespace for the component classes and builder-binding interfaces; Dagger supplies the concrete
 * subclasses, such as DaggerCbwApplication_HiltComponents_SingletonC built in Hilt_CbwApplication.
 */
public final class CbwApplication_HiltComponents {
  /**
   * Private and empty so the holder itself is never instantiated.
   */
  private CbwApplication_HiltComponents() {
  }

  /**
   * Component for a view inflated inside a fragment, built through
   * FragmentC.viewWithFragmentComponentBuilder, so it can read fragment-scoped as well as activity
   * and application bindings.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * view binds the given View into the component and returns the builder for chaining; Hilt
     * requires it before build.
     */
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Component created for each Hilt fragment. The fragment's injection code casts this component
   * to its own injector interface and calls the inject method, so a fragment whose interface is
   * not listed here fails that cast with a ClassCastException.
   */
  public abstract static class FragmentC implements GameCpaFragmentInjector,
      GameCpaListFragmentInjector, GameCplFragmentInjector, GameListFragmentInjector, GameFragmentInjector,
      HomeFragmentInjector, MyFragment_GeneratedInjector, MessageFragment_GeneratedInjector, WebFragment_GeneratedInjector,
      IncomeFragment_GeneratedInjector, FragmentComponent, HiltViewModelFactories.FragmentEntryPoint,
      GeneratedComponent {
    /**
     * Lets HiltViewModelFactories wrap the fragment's default ViewModel factory, so Hilt
     * ViewModels requested from the fragment are created from ViewModelC.
     */
    @Override
    public abstract HiltViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Each inject method fills one fragment's injected members from bindings in this component and
     * its ancestors; the interfaces for the screens under com.module.game come from the game
     * package, while the others follow the _GeneratedInjector naming.
     */
    @Override
    public abstract void injectGameCpaFragment(GameCpaFragment gameCpaFragment);

    @Override
    public abstract void injectGameCpaListFragment(GameCpaListFragment gameCpaListFragment);

    @Override
    public abstract void injectGameCplFragment(GameCplFragment gameCplFragment);

    @Override
    public abstract void injectGameFragment(GameFragment gameFragment);

    @Override
    public abstract void injectGameListFragment(GameListFragment gameListFragment);

    @Override
    public abstract void injectHomeFragment(HomeFragment homeFragment);

    @Override
    public abstract void injectIncomeFragment(IncomeFragment incomeFragment);

    @Override
    public abstract void injectMessageFragment(MessageFragment messageFragment);

    @Override
    public abstract void injectMyFragment(MyFragment myFragment);

    @Override
    public abstract void injectWebFragment(WebFragment webFragment);

    /**
     * Supplies the builder for ViewWithFragmentC, used when a view inside this fragment requests
     * injection.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    /**
     * fragment binds the Fragment instance so bindings in this component can depend on it; it is
     * set before build.
     */
    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  /**
   * Component for a view attached to an activity without a fragment, built through
   * ActivityC.viewComponentBuilder, so it sees activity and application bindings but no fragment
   * ones.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * view binds the View instance and must precede build.
     */
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * Component created for each Hilt ViewModel; the factory reads getHiltViewModelMap from it and
   * calls the provider registered for the requested class.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.HiltViewModelEntryPoint, GeneratedComponent {
    /**
     * Keys are ViewModel class names; each value is a Provider that constructs that ViewModel with
     * this component's bindings, including the SavedStateHandle.
     */
    @Override
    public abstract Map<String, Provider<ViewModel>> getHiltViewModelMap();

    /**
     * savedStateHandle binds the handle of the ViewModel being created, so the ViewModel can
     * receive it by injection; it is supplied before build.
     */
    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);
    }
  }

  /**
   * Component created for each Hilt activity. Like FragmentC, it is cast to an activity's injector
   * interface during injection, so every injectable activity must appear in this implements list.
   * It also exposes the builders for that activity's fragments, views and ViewModels.
   */
  public abstract static class ActivityC implements BenefitDialogActivityInjector,
      GameDetailActivityInjector, GameSearchActivityInjector, LoginActivity_GeneratedInjector,
      PhoneLoginActivity_GeneratedInjector, MainActivity_GeneratedInjector, AdvertActivity_GeneratedInjector,
      DeviceInfoActivity_GeneratedInjector, SplashVMActivity_GeneratedInjector, AboutOursActivity_GeneratedInjector,
      DedicatedButlerActivity_GeneratedInjector, AccountManagerActivity_GeneratedInjector, BindAddressActivity_GeneratedInjector,
      BindInviterActivity_GeneratedInjector, BindPhoneActivity_GeneratedInjector, BindZfbActivity_GeneratedInjector,
      ModifyNickNameActivity_GeneratedInjector, MessageActivity_GeneratedInjector, MessageDetailActivity_GeneratedInjector,
      MyRankListActivity_GeneratedInjector, WebActivity_GeneratedInjector, X5WebActivity_GeneratedInjector,
      IncomeDetailsActivity_GeneratedInjector, ActivityComponent, HiltViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * FragmentComponentManager calls this to build a FragmentC for each Hilt fragment hosted by
     * this activity.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Used by HiltViewModelFactories to wrap the activity's default ViewModel factory.
     */
    @Override
    public abstract HiltViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Builder for ViewModelC, called when the wrapped factory must create a Hilt ViewModel.
     */
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    /**
     * Class names of the ViewModels Hilt can build; a requested class whose name is in this set
     * goes through ViewModelC, and any other goes to the delegate factory.
     */
    public abstract Set<String> getViewModelKeys();

    /**
     * Each inject method fills one activity's members; BenefitDialogActivity, GameDetailActivity
     * and GameSearchActivity are reached through interfaces from the game and
     * game.detail.listeners packages, and the rest through _GeneratedInjector interfaces.
     */
    @Override
    public abstract void injectAboutOursActivity(AboutOursActivity aboutOursActivity);

    @Override
    public abstract void injectAccountManagerActivity(AccountManagerActivity accountManagerActivity);

    @Override
    public abstract void injectAdvertActivity(AdvertActivity advertActivity);

    @Override
    public abstract void injectBenefitDialogActivity(BenefitDialogActivity benefitDialogActivity);

    @Override
    public abstract void injectBindAddressActivity(BindAddressActivity bindAddressActivity);

    @Override
    public abstract void injectBindInviterActivity(BindInviterActivity bindInviterActivity);

    @Override
    public abstract void injectBindPhoneActivity(BindPhoneActivity bindPhoneActivity);

    @Override
    public abstract void injectBindZfbActivity(BindZfbActivity bindZfbActivity);

    @Override
    public abstract void injectDedicatedButlerActivity(DedicatedButlerActivity dedicatedButlerActivity);

    @Override
    public abstract void injectDeviceInfoActivity(DeviceInfoActivity deviceInfoActivity);

    @Override
    public abstract void injectGameDetailActivity(GameDetailActivity gameDetailActivity);

    @Override
    public abstract void injectGameSearchActivity(GameSearchActivity gameSearchActivity);

    @Override
    public abstract void injectIncomeDetailsActivity(IncomeDetailsActivity incomeDetailsActivity);

    @Override
    public abstract void injectLoginActivity(LoginActivity loginActivity);

    @Override
    public abstract void injectMainActivity(MainActivity mainActivity);

    @Override
    public abstract void injectMessageActivity(MessageActivity messageActivity);

    @Override
    public abstract void injectMessageDetailActivity(MessageDetailActivity messageDetailActivity);

    @Override
    public abstract void injectModifyNickNameActivity(ModifyNickNameActivity modifyNickNameActivity);

    @Override
    public abstract void injectMyRankListActivity(MyRankListActivity myRankListActivity);

    @Override
    public abstract void injectPhoneLoginActivity(PhoneLoginActivity phoneLoginActivity);

    @Override
    public abstract void injectSplashVMActivity(SplashVMActivity splashVMActivity);

    @Override
    public abstract void injectWebActivity(WebActivity webActivity);

    @Override
    public abstract void injectX5WebActivity(X5WebActivity x5WebActivity);

    /**
     * Builder for ViewC, used by views of this activity that are not inside a fragment.
     */
    public abstract ViewComponentBuilder viewComponentBuilder();

    /**
     * activity binds the Activity instance into the new component before build.
     */
    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  /**
   * Component that outlives configuration changes of one activity. It sits between SingletonC and
   * ActivityC, so objects in its scope survive while each recreated activity gets a new ActivityC.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * ActivityComponentManager builds every ActivityC through this, including the one for an
     * activity recreated after a configuration change.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Exposes the retained lifecycle so code can register listeners that run when this retained
     * scope is cleared.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Needs no bound instance; build alone creates the component.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * Component for each Hilt service, built from SingletonC.serviceComponentBuilder with the
   * Service bound into it.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Application-wide root component. Hilt_CbwApplication creates it through its component manager
   * and casts it to CbwApplication_GeneratedInjector to inject the application; every other
   * component descends from it.
   */
  public abstract static class SingletonC implements CbwApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Multibound flags that FragmentGetContextFix reads to decide whether its fragment context fix
     * is turned off.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    /**
     * Entry point the activity-retained component manager uses to create an ActivityRetainedC for
     * an activity's retained scope.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    /**
     * Builder for ServiceC, used when a Hilt service is created.
     */
    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each of these interfaces binds one component's own Builder to the general Hilt builder type,
   * so code that asks for ActivityComponentBuilder, for example, receives ActivityC.Builder.
   */
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
