/*
 * One RecyclerView adapter class serves five unrelated lists. The constructor used fixes the kind
 * byte, the diff callback given to the base adapter and the listener type: 0 installed apps, 1
 * devices, 2 messages, 3 purchases, and 4 referral proposals, which the default branches handle.
 * Every override switches on kind. onCreateViewHolder inflates a card layout and builds the
 * matching holder, the two-argument onBindViewHolder fills every view from the item at a position,
 * and the payload overload redraws only state. The extra field is shared state whose meaning
 * depends on kind.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.badge.BadgeState;
import com.google.android.material.card.MaterialCardView;
import com.revenuecat.purchases.models.Period;
import com.talrono.vpns.core.entity.model.DeviceModel;
import com.talrono.vpns.core.entity.model.InstalledAppModel;
import com.talrono.vpns.core.entity.model.PurchaseModel;
import com.talrono.vpns.core.entity.model.ReferralProposal;
import com.talrono.vpns.core.entity.recyclerView.MessageAdapterItem;
import com.talrono.vpns.core.entity.response.notifications.Message;
import com.talrono.vpns.enums.DeviceType;
import com.talrono.vpns.enums.MessageItemType;
import com.talrono.vpns.enums.SubscriptionType;
import com.talrono.vpns.ui.custom.ExpandableConstraintLayout;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class MultiTypeListAdapter extends BaseListAdapter {
    // Selects which kind of list this adapter renders
    public final byte kind;
    /**
     * For kind 2 this holds the second MessageListener. For every other kind it starts null and
     * later caches a LayoutInflater. Each branch casts it to the type its kind expects, so kind
     * and content must stay paired or a ClassCastException follows.
     */
    public Object extra;
    /**
     * Stored under a common type; onCreateViewHolder casts it back to the listener type that the
     * matching constructor accepted.
     */
    public final ItemListener listener;

    /**
     * Message lists are the only kind with two listeners. The first goes to plain message rows,
     * and the second, kept in extra, goes to option and notification-group rows.
     */
    public MultiTypeListAdapter(MessageListener listener, MessageListener extra) {
        super(ItemDiffCallbacks.messages);
        this.kind = 2;
        this.listener = listener;
        this.extra = extra;
    }

    /**
     * extra is left null here so that the first onCreateViewHolder call can fill it with an
     * inflater.
     */
    public MultiTypeListAdapter(InstalledAppListener listener) {
        super(ItemDiffCallbacks.installedApps);
        this.kind = 0;
        this.listener = listener;
    }

    public MultiTypeListAdapter(DevicesFragmentAction devicesFragmentAction) {
        super(ItemDiffCallbacks.devices);
        this.kind = 1;
        this.listener = devicesFragmentAction;
    }

    public MultiTypeListAdapter(SubscriptionDialogHandler subscriptionDialogHandler) {
        super(ItemDiffCallbacks.purchases);
        this.kind = 3;
        this.listener = subscriptionDialogHandler;
    }

    public MultiTypeListAdapter(ReferralFragmentHandler referralFragmentHandler) {
        super(ItemDiffCallbacks.proposals);
        this.kind = 4;
        this.listener = referralFragmentHandler;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i, List list) {
        switch (this.kind) {
            case 0:
                InstalledAppViewHolder appHolder = (InstalledAppViewHolder) holder;
                appHolder.getClass();
                // getClass() on the payload list throws NullPointerException for null, before
                // isEmpty is reached.
                list.getClass();
                if (list.isEmpty()) {
                    super.onBindViewHolder(appHolder, i, list);
                    return;
                }
                Object appItem = getItem(i);
                appItem.getClass();
                appHolder.bindState((InstalledAppModel) appItem);
                return;
            case 1:
                DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
                deviceHolder.getClass();
                list.getClass();
                if (list.isEmpty()) {
                    super.onBindViewHolder(deviceHolder, i, list);
                    return;
                }
                Object deviceItem = getItem(i);
                deviceItem.getClass();
                deviceHolder.bindState((DeviceModel) deviceItem);
                return;
            case 2:
                holder.getClass();
                list.getClass();
                if (list.isEmpty()) {
                    super.onBindViewHolder(holder, i, list);
                    return;
                } else {
                    // For messages, only a payload that equalsNullable matches to
                    // "notificationRefresh" does any work, and it redraws just the read-status
                    // icon. Other non-empty payloads leave the row as it was.
                    if (HttpFlagsUtil.equalsNullable(kotlin.collections.a.v0(list), "notificationRefresh")) {
                        Message messageObject = ((MessageAdapterItem) getItem(i)).getMessageObject();
                        if (messageObject != null) {
                            // The cast assumes that any item carrying a message object was bound
                            // as a plain message row, as the full bind does.
                            MessageItemBinding messageBinding = ((DateTimeViewHolder3) holder).binding;
                            if (messageObject.getRead()) {
                                messageBinding.readStatus.setImageResource(R.drawable.ic_satoshivpns_check_tale);
                                return;
                            } else {
                                messageBinding.readStatus.setImageResource(R.drawable.ic_satoshivpns_check_crimson);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
            case 3:
                PurchaseViewHolder purchaseHolder = (PurchaseViewHolder) holder;
                purchaseHolder.getClass();
                list.getClass();
                if (list.isEmpty()) {
                    super.onBindViewHolder(purchaseHolder, i, list);
                    return;
                }
                Object purchaseItem = getItem(i);
                purchaseItem.getClass();
                purchaseHolder.bindState((PurchaseModel) purchaseItem);
                return;
            // Proposals, kind 4, ignore payloads and always take the base path.
            default:
                super.onBindViewHolder(holder, i, list);
                return;
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.kind) {
            case 2:
                return ((MessageAdapterItem) getItem(i)).getType().ordinal();
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.kind) {
            case 0:
                InstalledAppViewHolder appHolder = (InstalledAppViewHolder) holder;
                appHolder.getClass();
                Object appItem = getItem(i);
                appItem.getClass();
                InstalledAppModel app = (InstalledAppModel) appItem;
                appHolder.model = app;
                InstalledAppCardBinding appBinding = appHolder.binding;
                appBinding.name.setText(app.getName());
                Bitmap icon = app.getIcon();
                AppCompatImageView appIconView = appBinding.icon;
                if (icon != null) {
                    appIconView.setImageBitmap(icon);
                } else {
                    // Apps without a bitmap fall back to the platform's generic gallery drawable,
                    // so a recycled row never keeps another app's icon.
                    appIconView.setImageResource(android.R.drawable.ic_menu_gallery);
                }
                // bindState runs after the static fields so the payload path can later refresh the
                // same state without redoing name and icon.
                appHolder.bindState(app);
                return;
            case 1:
                DeviceViewHolder deviceHolder = (DeviceViewHolder) holder;
                deviceHolder.getClass();
                Object deviceItem = getItem(i);
                deviceItem.getClass();
                DeviceModel device = (DeviceModel) deviceItem;
                UserDeviceCardBinding deviceBinding = deviceHolder.binding;
                deviceBinding.deviceName.setText(device.getDevice().getUserDeviceName());
                deviceBinding.deviceModel.setText(device.getDevice().getUserDeviceModel());
                int typeId = device.getDevice().getType();
                DeviceType deviceType = null;
                // Linear search over DeviceType.values() for the entry whose typeId equals the
                // device's type; an unmatched id sets no icon.
                for (DeviceType candidate : DeviceType.values()) {
                    if (candidate.typeId == typeId) {
                        deviceType = candidate;
                        break;
                    }
                }
                if (deviceType != null) {
                    deviceBinding.deviceIcon.setImageResource(deviceType.iconRes);
                }
                DateFormatter dateFormatter = deviceHolder.formatter.getValue(deviceHolder, DeviceViewHolder.delegatedProperties[0]);
                long lastActiveTime = device.getDevice().getLastActiveTime();
                dateFormatter.getClass();
                // lastActiveTime is read as epoch milliseconds and shown as year-month-day in the
                // default locale and time zone, for example 86400000 becomes 1970-01-02 in UTC.
                deviceBinding.lastActive.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(lastActiveTime)));
                deviceHolder.bindState(device);
                MaterialCardView deviceCard = deviceBinding.card;
                // The click handler is set again on every bind, so a recycled card always carries
                // the device now shown, not the previous one.
                ClickUtils.setOnClick(new DispatchingLambda(deviceHolder, device, (byte) 23), deviceCard);
                return;
            case 2:
                holder.getClass();
                // Converts the view type back to an enum: ordinal 0 is a plain message row, 1 a
                // profile option row and 2 a notification group row. Any other ordinal reaches
                // Unreachable.fail.
                Object itemType = MessageItemType.entries.get(getItemViewType(i));
                itemType.getClass();
                int ordinal = ((MessageItemType) itemType).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ProfileOptionViewHolder optionHolder = (ProfileOptionViewHolder) holder;
                        Object optionItem = getItem(i);
                        optionItem.getClass();
                        MessageAdapterItem optionAdapterItem = (MessageAdapterItem) optionItem;
                        Number iconOnline = optionAdapterItem.getIconOnline();
                        ProfileOptionItemBinding optionBinding = optionHolder.binding;
                        AppCompatImageView onlineIconView = optionBinding.onlineIcon;
                        if (iconOnline != null) {
                            onlineIconView.setImageResource(iconOnline.intValue());
                            // 0 and 8 are View.VISIBLE and View.GONE, so rows without an online
                            // icon collapse that slot instead of leaving a blank gap.
                            onlineIconView.setVisibility(0);
                        } else {
                            onlineIconView.setVisibility(8);
                        }
                        optionBinding.title.setText(optionAdapterItem.getTitle());
                        optionBinding.subtitle.setText(optionAdapterItem.getSubTitle());
                        Number optionIcon = optionAdapterItem.getIcon();
                        if (optionIcon != null) {
                            optionBinding.icon.setImageResource(optionIcon.intValue());
                        }
                        ConstraintLayout optionRoot = optionBinding.root;
                        optionRoot.getClass();
                        // The option row's whole root is clickable and passes the holder and this
                        // adapter item to the handler.
                        ClickUtils.setOnClick(new HolderItemClick(optionHolder, optionAdapterItem, (byte) 7), optionRoot);
                        return;
                    }
                    if (ordinal != 2) {
                        Unreachable.fail();
                        return;
                    }
                    NotificationGroupViewHolder groupHolder = (NotificationGroupViewHolder) holder;
                    Object groupItem = getItem(i);
                    groupItem.getClass();
                    MessageAdapterItem groupAdapterItem = (MessageAdapterItem) groupItem;
                    NotificationItemBinding groupBinding = groupHolder.binding;
                    View view = groupBinding.root;
                    groupBinding.title.setText(groupAdapterItem.getTitle());
                    groupBinding.subtitle.setText(groupAdapterItem.getSubTitle());
                    Number groupIcon = groupAdapterItem.getIcon();
                    if (groupIcon != null) {
                        groupBinding.icon.setImageResource(groupIcon.intValue());
                    }
                    List<Message> notificationList = groupAdapterItem.getNotificationList();
                    if (notificationList != null) {
                        // Show the number of notifications as a badge over the anchor view
                        Context context = view.getContext();
                        CounterBadge badge = new CounterBadge(context, null);
                        // A list that is present but empty still gets a badge, with a count of 0.
                        int count = Math.max(0, notificationList.size());
                        CounterBadgeState badgeState = badge.state;
                        BadgeState.State currentState = badgeState.currentState;
                        // The badge changes only when its current value differs from count. Both
                        // the requested and current state then take the new count, and text is
                        // remeasured and redrawn only when no custom text overrides the number.
                        if (currentState.m != count) {
                            badgeState.requestedState.m = count;
                            currentState.m = count;
                            if (!badgeState.hasCustomText()) {
                                badge.textMeasurer.dirty = true;
                                badge.recalculateBounds();
                                badge.refreshNumber();
                                badge.invalidateSelf();
                            }
                        }
                        View anchor = groupBinding.badgeAnchor;
                        Rect rect = new Rect();
                        // The badge bounds start as the anchor's drawing rect, and updateAnchor
                        // then positions the badge against that view.
                        anchor.getDrawingRect(rect);
                        badge.setBounds(rect);
                        badge.updateAnchor(anchor, null);
                        // With a custom parent the badge becomes that parent's foreground;
                        // otherwise it is drawn in the anchor's overlay, which needs no layout
                        // pass.
                        if (badge.getCustomParent() != null) {
                            badge.getCustomParent().setForeground(badge);
                        } else {
                            anchor.getOverlay().add(badge);
                        }
                    }
                    view.getClass();
                    ClickUtils.setOnClick(new HolderItemClick(groupHolder, groupAdapterItem, (byte) 9), view);
                    return;
                }
                // A plain row whose item has no message object gets no text and no click handler.
                Message messageObject = ((MessageAdapterItem) getItem(i)).getMessageObject();
                if (messageObject != null) {
                    DateTimeViewHolder3 dateTimeViewHolder3 = (DateTimeViewHolder3) holder;
                    MessageItemBinding messageBinding = dateTimeViewHolder3.binding;
                    messageBinding.title.setText(messageObject.getTitle());
                    String body = messageObject.getBody();
                    // Bodies over 70 characters are cut to the first 69 plus "...". For example, a
                    // 100-character body shows 72 characters, while a 70-character body is shown
                    // whole.
                    if (body.length() > 70) {
                        body = body.subSequence(0, 69) + "...";
                    }
                    messageBinding.body.setText(body);
                    DateFormatter timeFormatter = dateTimeViewHolder3.formatter.getValue(dateTimeViewHolder3, DateTimeViewHolder3.delegatedProperties[0]);
                    // Message time is in seconds and is scaled to milliseconds, for example 1000
                    // becomes 1000000. getRelativeTimeSpanString then gives text such as "5
                    // minutes ago", with a minimum resolution of one second.
                    long timeMillis = messageObject.getTime() * 1000L;
                    timeFormatter.getClass();
                    messageBinding.time.setText(DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), 1000L).toString());
                    // Read and unread rows get different check drawables, the same pair the
                    // notificationRefresh payload redraws.
                    if (messageObject.getRead()) {
                        messageBinding.readStatus.setImageResource(R.drawable.ic_satoshivpns_check_tale);
                    } else {
                        messageBinding.readStatus.setImageResource(R.drawable.ic_satoshivpns_check_crimson);
                    }
                    ConstraintLayout constraintLayout = messageBinding.root;
                    constraintLayout.getClass();
                    ClickUtils.setOnClick(new HolderItemClick(dateTimeViewHolder3, messageObject, (byte) 8), constraintLayout);
                    return;
                }
                return;
            case 3:
                PurchaseViewHolder purchaseHolder = (PurchaseViewHolder) holder;
                purchaseHolder.getClass();
                Object purchaseItem = getItem(i);
                purchaseItem.getClass();
                PurchaseModel purchase = (PurchaseModel) purchaseItem;
                NumberFormat numberFormat = purchaseHolder.priceFormat;
                SubscriptionCardBinding purchaseBinding = purchaseHolder.binding;
                SubscriptionType subscriptionType = purchase.getPurchasesType();
                // Without a subscription type, the price, monthly and period texts are left unset,
                // but state and the card click are still bound.
                if (subscriptionType != null) {
                    purchaseBinding.price.setText(purchase.getFormattedPrice());
                    // Integer division turns micros into whole currency units before the monthly
                    // split, so fractions are dropped, for example 59990000 micros become 59.
                    long priceUnits = purchase.getPriceAmountMicros() / 1000000L;
                    // The formatter's currency follows the purchase's code, and
                    // Currency.getInstance throws IllegalArgumentException for an unknown code.
                    numberFormat.setCurrency(Currency.getInstance(purchase.getPriceCurrencyCode()));
                    String format = numberFormat.format(priceUnits / subscriptionType.months);
                    // The per-month line is GONE for MONTH_1 and VISIBLE for every other type.
                    purchaseBinding.monthlyPrice.setVisibility(subscriptionType == SubscriptionType.MONTH_1 ? 8 : 0);
                    Resources resources = purchaseBinding.root.getResources();
                    resources.getClass();
                    String lowerCase = resources.getString(R.string.month).toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    purchaseBinding.monthlyPrice.setText(format + " / " + lowerCase);
                    Period period = purchase.getPeriod();
                    Object periodValue = period != null ? Integer.valueOf(period.getValue()) : null;
                    Resources periodResources = purchaseBinding.root.getResources();
                    periodResources.getClass();
                    // The period line joins the period value with the subscription type's title
                    // string, for example "12 " followed by that title.
                    purchaseBinding.period.setText(periodValue + " " + periodResources.getString(subscriptionType.titleRes));
                }
                purchaseHolder.bindState(purchase);
                MaterialCardView purchaseCard = purchaseBinding.card;
                ClickUtils.setOnClick(new HolderItemClick(purchaseHolder, purchase, (byte) 16), purchaseCard);
                return;
            default:
                ExpandableHolder expandableHolder = (ExpandableHolder) holder;
                expandableHolder.getClass();
                Object proposalItem = getItem(i);
                proposalItem.getClass();
                ReferralProposal proposal = (ReferralProposal) proposalItem;
                ProposalItemBinding proposalBinding = expandableHolder.binding;
                proposalBinding.planName.setText(proposal.getPlanName());
                // Progress reads as points over target, for example "3 / 10", and the bar's max is
                // set to the target so its fill matches that ratio.
                proposalBinding.progressText.setText(proposal.getMyPointsCount() + " / " + proposal.getCount());
                ProgressBar progressBar = proposalBinding.progress;
                progressBar.setMax(proposal.getCount());
                progressBar.setProgress(proposal.getMyPointsCount());
                ExpandableConstraintLayout expandableConstraintLayout = proposalBinding.expandableLayout;
                expandableHolder.animateExpansion(expandableConstraintLayout.isExpanded);
                // The row can expand only once points reach the target, for example at 10 of 10
                // but not at 9 of 10.
                expandableConstraintLayout.setExpandable(proposal.getMyPointsCount() >= proposal.getCount());
                // Only the action button, not the whole card, carries the proposal click.
                ClickUtils.setOnClick(new HolderItemClick(expandableHolder, proposal, (byte) 25), proposalBinding.actionButton);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.kind) {
            case 0:
                viewGroup.getClass();
                // The first call caches the inflater, so all later holders of this adapter share
                // it.
                if (((LayoutInflater) this.extra) == null) {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    inflater.getClass();
                    this.extra = inflater;
                }
                LayoutInflater appInflater = (LayoutInflater) this.extra;
                if (appInflater != null) {
                    InstalledAppCardBinding appBinding = InstalledAppCardBinding.bind(appInflater.inflate(R.layout.installed_app_card, viewGroup, false));
                    appBinding.getClass();
                    return new InstalledAppViewHolder(appBinding, (InstalledAppListener) this.listener);
                }
                HttpFlagsUtil.throwUninitialized("inflater");
                throw null;
            case 1:
                viewGroup.getClass();
                if (((LayoutInflater) this.extra) == null) {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    inflater.getClass();
                    this.extra = inflater;
                }
                Object deviceProperties = DeviceViewHolder.delegatedProperties;
                LayoutInflater deviceInflater = (LayoutInflater) this.extra;
                if (deviceInflater != null) {
                    UserDeviceCardBinding deviceBinding = UserDeviceCardBinding.bind(deviceInflater.inflate(R.layout.user_device_card, viewGroup, false));
                    deviceBinding.getClass();
                    return new DeviceViewHolder(deviceBinding, (DevicesFragmentAction) this.listener);
                }
                HttpFlagsUtil.throwUninitialized("inflater");
                throw null;
            case 2:
                // Option and group rows get the second listener from extra, while plain message
                // rows get the primary listener.
                MessageListener messageListener = (MessageListener) this.extra;
                viewGroup.getClass();
                // i here is the view type from getItemViewType, so it indexes
                // MessageItemType.entries directly.
                Object itemType = MessageItemType.entries.get(i);
                itemType.getClass();
                int ordinal = ((MessageItemType) itemType).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Unreachable.fail();
                            return null;
                        }
                        NotificationItemBinding groupBinding = NotificationItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.notification_item_layout, viewGroup, false));
                        groupBinding.getClass();
                        return new NotificationGroupViewHolder(groupBinding, messageListener);
                    }
                    ProfileOptionItemBinding optionBinding = ProfileOptionItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.profile_option_item_layout, viewGroup, false));
                    optionBinding.getClass();
                    return new ProfileOptionViewHolder(optionBinding, messageListener);
                }
                Object messageProperties = DateTimeViewHolder3.delegatedProperties;
                MessageItemBinding messageBinding = MessageItemBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.message_item_layout, viewGroup, false));
                messageBinding.getClass();
                return new DateTimeViewHolder3(messageBinding, (MessageListener) this.listener);
            case 3:
                viewGroup.getClass();
                if (((LayoutInflater) this.extra) == null) {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    inflater.getClass();
                    this.extra = inflater;
                }
                LayoutInflater purchaseInflater = (LayoutInflater) this.extra;
                if (purchaseInflater != null) {
                    SubscriptionCardBinding purchaseBinding = SubscriptionCardBinding.bind(purchaseInflater.inflate(R.layout.subscription_card_view, viewGroup, false));
                    purchaseBinding.getClass();
                    return new PurchaseViewHolder(purchaseBinding, (SubscriptionDialogHandler) this.listener);
                }
                HttpFlagsUtil.throwUninitialized("inflater");
                throw null;
            default:
                viewGroup.getClass();
                if (((LayoutInflater) this.extra) == null) {
                    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                    inflater.getClass();
                    this.extra = inflater;
                }
                Object proposalProperties = ExpandableHolder.appPreferencesProperties;
                LayoutInflater proposalInflater = (LayoutInflater) this.extra;
                if (proposalInflater != null) {
                    ProposalItemBinding proposalBinding = ProposalItemBinding.bind(proposalInflater.inflate(R.layout.proposal_item, viewGroup, false));
                    proposalBinding.getClass();
                    return new ExpandableHolder(proposalBinding, (ReferralFragmentHandler) this.listener);
                }
                HttpFlagsUtil.throwUninitialized("inflater");
                throw null;
        }
    }
}
