/*
 * Serves several unrelated roles from one class, with the kind byte choosing behaviour where it
 * matters. The Context-only constructor sets kind 6 and keeps the application context, the
 * two-argument one stores both values as given, and the no-argument one sets kind 2 and leaves
 * context null. Most methods read context, so they fail on an instance built without one.
 * createLoader switches on kind to choose a loader, while the text and time helpers read colours
 * and plurals from context resources.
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

public final class AppServiceProvider
    implements Initializable,
        ServiceSupplier,
        ValueProvider,
        LoaderFactory,
        zzg {

  /**
   * Read by createLoader and getValue; the constructors here set 6 or 2, and any other value comes
   * from the caller.
   */
  public final byte kind;
  public Context context;

  public AppServiceProvider(Context context) {
    this.kind = (byte) 6;
    this.context = context.getApplicationContext();
  }

  public AppServiceProvider(Context context, byte kind) {
    this.kind = kind;
    this.context = context;
  }

  public AppServiceProvider() {
    this.kind = (byte) 2;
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

  public FormattedTime formatRemainingTime(long seconds) {
    if (seconds < 0L) {
      seconds = 0L;
    }

    RemainingTimeAmount amount;
    // Two days or more is shown in days, one hour up to two days in hours, and anything shorter in
    // minutes, always by truncating division: 100000 seconds gives 27 hours, 90000 gives 25 hours
    // and 172800 gives 2 days.
    if (seconds >= 172800L) {
      amount = new RemainingTimeAmount(seconds / 86400L, RemainingTimeUnit.DAYS);
    } else if (seconds >= 3600L) {
      amount = new RemainingTimeAmount(seconds / 3600L, RemainingTimeUnit.HOURS);
    } else {
      amount = new RemainingTimeAmount(seconds / 60L, RemainingTimeUnit.MINUTES);
    }

    // Raises a truncated zero to one whenever time remains, so 30 seconds shows as 1 minute; only
    // an input of zero or less shows 0.
    long nonZeroTime = seconds > 0L ? 1L : 0L;
    long count = amount.value;
    if (count < nonZeroTime) {
      count = nonZeroTime;
    }

    int resId;
    // The unit's ordinal picks one plurals resource, and count, cast to int, picks its quantity
    // form.
    switch (amount.unit.ordinal()) {
      case 0:
        resId = 2131886080;
        break;
      case 1:
        resId = 2131886081;
        break;
      case 2:
        resId = 2131886082;
        break;
      default:
        Unreachable.fail();
        return null;
    }

    String quantityText =
        Objects.requireNonNull(context.getResources().getQuantityString(resId, (int) count));
    return new FormattedTime(String.valueOf(count), quantityText);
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

  public SpannableString buildLinkedText(
      String highlightedText, String linkText, q12 onLinkClick) {
    SpannableStringBuilder spannedText = new SpannableStringBuilder();
    LinkSpan linkSpan = new LinkSpan(this, onLinkClick, (byte) 0);
    // The click range matches linkText because exactly one space follows highlightedText: "Read"
    // and "terms" give "Read terms", with the click span running from 5 to 10.
    int linkStart = highlightedText.length() + 1;
    int linkEnd = linkStart + linkText.length();

    Context context = this.context;
    ForegroundColorSpan highlightedColorSpan =
        new ForegroundColorSpan(context.getColor(2131100769));
    int spanStart = spannedText.length();
    spannedText.append(highlightedText);
    spannedText.setSpan(highlightedColorSpan, spanStart, spannedText.length(), 17);
    spannedText.append(" ");

    ForegroundColorSpan linkColorSpan =
        new ForegroundColorSpan(context.getColor(2131100745));
    spanStart = spannedText.length();
    spannedText.append(linkText);
    spannedText.setSpan(linkColorSpan, spanStart, spannedText.length(), 17);
    spannedText.setSpan(linkSpan, linkStart, linkEnd, 17);
    SpannableString result = SpannableString.valueOf(spannedText);
    result.getClass();
    return result;
  }

  /**
   * Same layout as buildLinkedText, without the click span and with a different colour for the
   * second part.
   */
  public SpannableString buildColoredText(String primaryColorStr, String linkText) {
    SpannableStringBuilder spannedText = new SpannableStringBuilder();
    Context context = this.context;
    ForegroundColorSpan primaryColorSpan =
        new ForegroundColorSpan(context.getColor(2131100769));
    int spanStart = spannedText.length();
    spannedText.append(primaryColorStr);
    spannedText.setSpan(primaryColorSpan, spanStart, spannedText.length(), 17);
    spannedText.append(" ");

    ForegroundColorSpan linkColorSpan =
        new ForegroundColorSpan(context.getColor(2131100770));
    spanStart = spannedText.length();
    spannedText.append(linkText);
    spannedText.setSpan(linkColorSpan, spanStart, spannedText.length(), 17);
    SpannableString result = SpannableString.valueOf(spannedText);
    result.getClass();
    return result;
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
