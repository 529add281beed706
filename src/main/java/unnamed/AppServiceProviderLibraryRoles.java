/*
 * The library roles R8 merged into AppServiceProvider, moved here out of it (lines as they stood):
 * EmojiCompat's background initializer (initialize), an image-loading library's model-loader
 * factories (createLoader, getValue) and component builder (buildComponent), Play's HSDP deep-link
 * service factory (zza), a ConnectivityManager provider (get) and an entry-point lookup of the
 * ResourceProvider (resolveService). Their types are R8-renamed library internals (Initializable,
 * ServiceSupplier, ValueProvider, LoaderFactory, zzg, ComponentBuilder, ...) that no served library
 * carries under these names, and no app code calls them on an AppServiceProvider; the app's roles
 * (the application-context module of kind 1, the text and time formatter of kind 0) stay there.
 * Not in the build (build/sources.txt).
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.ConnectivityManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import com.google.android.gms.internal.playcore_hsdp.zzg;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;
import com.talrono.vpns.core.formatter.RemainingTimeUnit;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AppServiceProviderLibraryRoles
    implements Initializable,
        ServiceSupplier,
        ValueProvider,
        LoaderFactory,
        zzg {
  public final byte kind;
  public Context context;

  public AppServiceProviderLibraryRoles(Context context, byte kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public void initialize(CounterFactory callback) {
    // With zero core threads, one maximum worker and a deque with no set capacity, queuing the
    // task starts a single worker, which ends after 15 seconds without work.
    NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer", (byte) 0);
    LinkedBlockingDeque<Runnable> deque = new LinkedBlockingDeque<>();
    ThreadPoolExecutor executor =
        new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, deque, threadFactory);
    executor.allowCoreThreadTimeOut(true);
    executor.execute(new RunnableDispatcher(this, callback, executor, (byte) 21));
  }

  public ComponentBuilder buildComponent() {
    Context context = this.context;
    if (context == null) {
      throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
    }

    // Providers are built in dependency order, each after the builder fields it reads, so
    // reordering these assignments would pass null fields into the wrappers.
    ComponentBuilder builder = new ComponentBuilder();
    builder.counterProvider = Providers.wrap(CounterFactory.INSTANCE);
    builder.contextProvider = new ContextProvider(context, (byte) 1);
    builder.environmentProvider =
        Providers.wrap(
            new ProviderWrapper(
                builder.contextProvider, new ContextProvider(builder.contextProvider, (byte) 0), (byte) 0));
    builder.factoryProvider = new FactoryProvider(builder.contextProvider, (byte) 1);
    builder.serviceProvider =
        Providers.wrap(
            new ProviderWrapper(
                builder.factoryProvider,
                Providers.wrap(
                    new FactoryProvider(builder.contextProvider, (byte) 0)),
                (byte) 1));

    // One instance is shared by all three factories below.
    Validator validator =
        new Validator(
            builder.contextProvider,
            builder.serviceProvider,
            new PlaceholderProvider((byte) 2),
            (byte) 0);
    builder.resourceProvider =
        Providers.wrap(
            new Validator(
                new ComponentFactory(
                    builder.counterProvider,
                    builder.environmentProvider,
                    validator,
                    builder.serviceProvider,
                    builder.serviceProvider),
                new ServiceFactory(
                    builder.contextProvider,
                    builder.environmentProvider,
                    builder.serviceProvider,
                    validator,
                    builder.counterProvider,
                    builder.serviceProvider,
                    builder.serviceProvider),
                new ProviderFactory(
                    builder.counterProvider,
                    builder.serviceProvider,
                    validator,
                    builder.serviceProvider),
                (byte) 1));
    return builder;
  }

  public ResourceProvider resolveService(
      androidx.recyclerview.widget.w viewModelStore, ServiceRequest request) {
    // Both arguments are only null-checked; the result comes from the resourceProvider of the
    // entry point looked up for the stored context.
    viewModelStore.getClass();
    request.getClass();
    return (ResourceProvider)
        ((AppComponent)
                CameraIdentifierFactory.getEntryPoint(context, ComponentKey.class))
            .resourceProvider
            .get();
  }

  @Override
  public Object get() {
    // Looks up the system ConnectivityManager through the stored context.
    return (ConnectivityManager) context.getSystemService("connectivity");
  }

  @Override
  public Object getValue(Object instance, ServiceRequest context) {
    switch (this.kind) {
      case 7:
        throw null;
      default:
        throw null;
    }
  }

  @Override
  public DataLoader createLoader(bl loaderProvider) {
    switch (this.kind) {
      case 3:
        return new StreamLoader(context, this);
      case 4:
        return new StreamLoader(context, this);
      case 5:
        return new StreamLoader(context, this);
      case 10:
        return new ByteLoader(context, (byte) 0);
      case 11:
        return new ByteLoader(context, (byte) 1);
      case 12:
        return new ByteLoader(context, (byte) 2);
      case 14:
        return new StreamLoader(
            context, loaderProvider.l(Integer.class, AssetFileDescriptor.class));
      default:
        return new StreamLoader(
            context, loaderProvider.l(Integer.class, InputStream.class));
    }
  }

  @Override
  public Object zza() {
    // Delegates to HsdpDeepLinkServiceFactory with the stored context.
    return HsdpDeepLinkServiceFactory._lambda$createInternal$1(context);
  }
}
