/*
 * Wraps one feature's reducer so that, for each state and action it receives, an analytics event
 * is sent through MetricsReporter before the call is handed on to the wrapped reducer, whose Out
 * is returned unchanged. Four constructors cover the unbind, SBP bank list, payment authorization
 * and user login features, and each one fixes $r8$classId, which invoke switches on to cast the
 * arguments and to choose the event name and parameters. Reporting happens before delegation, so
 * events describe the incoming action and current state rather than the reducer's result. Actions
 * that match no rule are forwarded without any report.
 */
package ru.evtatia.sdk.kassa.payments.unbind;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysUtilJVM;
import kotlin.jvm.functions.Function2;
import kotlin.random.RandomKt;

import ru.evtatia.sdk.kassa.payments.contract.BankListContract;
import ru.evtatia.sdk.kassa.payments.metrics.LoginMetric;
import ru.evtatia.sdk.kassa.payments.metrics.LoginStatusMetric;
import ru.evtatia.sdk.kassa.payments.metrics.MetricParameter;
import ru.evtatia.sdk.kassa.payments.metrics.MetricsReporter;
import ru.evtatia.sdk.kassa.payments.metrics.PaymentAuthMetric;
import ru.evtatia.sdk.kassa.payments.metrics.ScreenMetric;
import ru.evtatia.sdk.kassa.payments.metrics.UnbindMetric;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListAction;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListAvailable;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListInput;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankListState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.BankSelected;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ConfirmingBankListState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.ConfirmingBankState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.PriorityBankState;
import ru.evtatia.sdk.kassa.payments.payment.sbp.bankList.RetryRequested;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthAction;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthConfirmAction;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthFeature;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthRetryAction;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthScreenState;
import ru.evtatia.sdk.kassa.payments.paymentAuth.PaymentAuthStartAction;
import ru.evtatia.sdk.kassa.payments.tokenize.SbpConfirmationProvider;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthAction;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthCancelAction;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthLoginAction;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthReducer;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthRetryAction;
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthState;
import ru.evtatia.sdk.march.Out;

public final class MetricsReducer implements Function2 {
    // Selects which feature's reducer is wrapped: 0 unbind, 1 bank list, 2 payment auth, 3 user auth.
    public final int $r8$classId;
    /**
     * Receives every event built in invoke; an event whose name stays null is never passed to it.
     */
    public final MetricsReporter reporter;
    /**
     * Stored as a plain Function2 so one field serves all four features; the constructor that was
     * used decides which state and action types invoke casts to before calling it.
     */
    public final Function2 reducer;

    /**
     * Unbind variant: the SbpConfirmationProvider given here is the reducer that the case 0 branch
     * of invoke calls.
     */
    public MetricsReducer(MetricsReporter reporter, SbpConfirmationProvider reducer) {
        super();
        $r8$classId = 0;
        RandomKt.checkNotNullParameter(reporter, "reporter");
        this.reporter = reporter;
        this.reducer = reducer;
    }

    public MetricsReducer(MetricsReporter reporter, BankListContract reducer) {
        super();
        $r8$classId = 1;
        RandomKt.checkNotNullParameter(reporter, "reporter");
        this.reporter = reporter;
        this.reducer = reducer;
    }

    public MetricsReducer(MetricsReporter reporter, PaymentAuthFeature reducer) {
        super();
        $r8$classId = 2;
        RandomKt.checkNotNullParameter(reporter, "reporter");
        this.reporter = reporter;
        this.reducer = reducer;
    }

    public MetricsReducer(MetricsReporter reporter, UserAuthReducer reducer) {
        super();
        $r8$classId = 3;
        RandomKt.checkNotNullParameter(reporter, "reporter");
        this.reporter = reporter;
        this.reducer = reducer;
    }

    @Override
    public final Object invoke(Object state, Object action) {
        // If the constructor used does not match the real argument types, the casts in the chosen
        // branch throw ClassCastException.
        switch ($r8$classId) {
            case 0: {
                UnbindScreenState screenState = (UnbindScreenState) state;
                UnbindAction unbindAction = (UnbindAction) action;
                RandomKt.checkNotNullParameter(screenState, "state");
                RandomKt.checkNotNullParameter(unbindAction, "action");
                // Starts as the screen event name. Confirm and cancel actions switch it to the
                // action event name, and any other action clears it together with the metric list.
                String str = "screenUnbindCard";
                List metric;
                // Display start reports ScreenMetric(0) when the action carries an instrument bank
                // card, and ScreenMetric(1) when it carries only a linked card or nothing.
                if (unbindAction instanceof StartDisplayData) {
                    if (((StartDisplayData) unbindAction).instrumentBankCard != null) {
                        metric = ArraysUtilJVM.listOf(new ScreenMetric(0));
                    } else {
                        metric = ArraysUtilJVM.listOf(new ScreenMetric(1));
                    }
                } else if (unbindAction instanceof UnbindConfirmAction) {
                    str = "actionUnbindBankCard";
                    metric = ArraysUtilJVM.listOf(new UnbindMetric(0));
                } else if (unbindAction instanceof UnbindCancelAction) {
                    str = "actionUnbindBankCard";
                    metric = ArraysUtilJVM.listOf(new UnbindMetric(1));
                } else {
                    str = null;
                    metric = null;
                }
                // A null name means no rule matched, so nothing is reported; the reducer runs in
                // either case.
                if (str != null) {
                    reporter.report(str, metric);
                }
                return (Out) reducer.invoke(screenState, unbindAction);
            }
            case 1: {
                BankListState bankListState = (BankListState) state;
                BankListAction bankListAction = (BankListAction) action;
                RandomKt.checkNotNullParameter(bankListState, "state");
                RandomKt.checkNotNullParameter(bankListAction, "action");
                boolean z = bankListAction instanceof BankSelected;
                Pair metric;
                // A BankSelected is labelled by the current state, priority list or input list; in
                // any other state it falls through to the later checks and gets no event if none
                // of them match.
                if (z && bankListState instanceof PriorityBankState) {
                    metric = new Pair("actionSelectPriorityBank", null);
                } else if (z && bankListState instanceof BankListInput) {
                    metric = new Pair("actionSelectOrdinaryBank", null);
                } else if (bankListAction instanceof RetryRequested) {
                    metric = new Pair("actionShowFullList", null);
                } else if (bankListAction instanceof BankListAvailable
                        && (bankListState instanceof ConfirmingBankState || bankListState instanceof ConfirmingBankListState)) {
                    // Sent only when a BankListAvailable action arrives while the state is
                    // ConfirmingBankState or ConfirmingBankListState.
                    metric = new Pair("actionSBPConfirmation", null);
                } else {
                    // A Pair with a null name marks "no event". Every Pair built here has a null
                    // second element, so reports from this branch always carry a null parameter
                    // list.
                    metric = new Pair(null, null);
                }
                // The list always holds exactly one Pair, so this loop reports at most once per
                // action.
                for (Pair item : (List<Pair>) ArraysUtilJVM.listOf(metric)) {
                    String first = (String) item.first;
                    if (first != null) {
                        reporter.report(first, (List) item.second);
                    }
                }
                return (Out) reducer.invoke(bankListState, bankListAction);
            }
            case 2: {
                PaymentAuthScreenState authState = (PaymentAuthScreenState) state;
                PaymentAuthAction authAction = (PaymentAuthAction) action;
                RandomKt.checkNotNullParameter(authState, "state");
                RandomKt.checkNotNullParameter(authAction, "action");
                String str = "actionPaymentAuthorization";
                List paymentAuthMetric;
                // Start is matched by equality with the shared INSTANCE and reported with
                // PaymentAuthMetric(1); confirm and retry both report PaymentAuthMetric(0) under
                // the same event name.
                if (RandomKt.areEqual(authAction, PaymentAuthStartAction.INSTANCE)) {
                    paymentAuthMetric = ArraysUtilJVM.listOf(new PaymentAuthMetric(1));
                } else if (authAction instanceof PaymentAuthConfirmAction) {
                    paymentAuthMetric = ArraysUtilJVM.listOf(new PaymentAuthMetric(0));
                } else if (authAction instanceof PaymentAuthRetryAction) {
                    paymentAuthMetric = ArraysUtilJVM.listOf(new PaymentAuthMetric(0));
                } else {
                    str = null;
                    paymentAuthMetric = null;
                }
                if (str != null) {
                    reporter.report(str, paymentAuthMetric);
                }
                return (Out) reducer.invoke(authState, authAction);
            }
            // Reached for $r8$classId 3, the only other value the constructors set, which is the
            // user auth variant.
            default: {
                UserAuthState userAuthState = (UserAuthState) state;
                UserAuthAction userAuthAction = (UserAuthAction) action;
                RandomKt.checkNotNullParameter(userAuthState, "state");
                RandomKt.checkNotNullParameter(userAuthAction, "action");
                List metric = null;
                if (userAuthAction instanceof UserAuthLoginAction) {
                    // A login report pairs LoginMetric(2) with the metric the action itself
                    // carries; retry sends LoginMetric(0) with LoginStatusMetric(0), and cancel
                    // sends LoginMetric(1) with LoginStatusMetric(1).
                    metric = ArraysUtilJVM.listOf(new MetricParameter[]{new LoginMetric(2), ((UserAuthLoginAction) userAuthAction).metric});
                } else if (userAuthAction instanceof UserAuthRetryAction) {
                    metric = ArraysUtilJVM.listOf(new MetricParameter[]{new LoginMetric(0), new LoginStatusMetric(0)});
                } else if (userAuthAction instanceof UserAuthCancelAction) {
                    metric = ArraysUtilJVM.listOf(new MetricParameter[]{new LoginMetric(1), new LoginStatusMetric(1)});
                }
                // The metric stays null for any other user auth action, so no event is sent, but
                // the action is still reduced.
                if (metric != null) {
                    reporter.report("actionMoneyAuthLogin", metric);
                }
                return (Out) reducer.invoke(userAuthState, userAuthAction);
            }
        }
    }
}
