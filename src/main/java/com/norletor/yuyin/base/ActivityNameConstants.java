/*
 * Collects the class names of the app's screens as string constants, which lets a screen be named
 * by a string without a reference to its class. Almost every value is the package-qualified name
 * of an activity, grouped by area: sign-in and account, orders, circle, work, chat and settings.
 * The class holds no state and no methods. Each field is a compile-time String constant, so code
 * that reads it gets the literal value copied in when it is compiled.
 */
package com.norletor.yuyin.base;

public class ActivityNameConstants {

    /**
     * Screens for sign-in, registration and changing or recovering a password. Each value must
     * spell the activity's package and class name exactly. Moving or renaming a class without
     * updating its string here leaves the constant naming a class that does not exist.
     */
    public static final String LoginActivity="com.norletor.yuyin.ui.index.login.LoginActivity";
    /**
     * Unlike its neighbours, this value is a bare class name with no package prefix, so it does
     * not have the same form as the other constants.
     */
    public static final String IndexHaoNanAppActivity="IndexHaoNanAppActivity";
    public static final String RegisterActivity="com.norletor.yuyin.ui.index.common.register.RegisterActivity";
    public static final String UpdatePwdActivity="com.norletor.yuyin.ui.index.common.updatepwd.UpdatePwdActivity";
    public static final String FindPwdActivity="com.norletor.yuyin.ui.index.common.findpwd.FindPwdActivity";
   public static final String IndexActivity="com.norletor.yuyin.ui.index.index.IndexActivity";

    //订单
    public static final String OrderActivity="com.norletor.yuyin.ui.index.order.OrderActivity";
    /**
     * Order screens for adding, following, visiting and viewing a client. Their packages all sit
     * under the order package, one sub-package per screen.
     */
    public static final String AddClientOrderActivity="com.norletor.yuyin.ui.index.order.addclient.AddClientOrderActivity";
    public static final String FollowClientOrderActivity="com.norletor.yuyin.ui.index.order.followclient.FollowClientOrderActivity";
    public static final String VisitClientOrderActivity="com.norletor.yuyin.ui.index.order.visitclient.VisitClientOrderActivity";
    public static final String ClientInfoOrderActivity="com.norletor.yuyin.ui.index.order.clientinfo.ClientInfoOrderActivity";

    /**
     * Circle screens are declared among the order constants here and at the following lines,
     * although their classes live under the circle package. The grouping in this file does not
     * follow the package layout.
     */
    public static final String TurnOverOrderActivity="com.norletor.yuyin.ui.index.order.turnover.TurnOverOrderActivity";
    public static final String DetailOrderActivity="com.norletor.yuyin.ui.index.order.detail.DetailOrderActivity";
    public static final String AddFollowOrderActivity="com.norletor.yuyin.ui.index.order.addfollow.AddFollowOrderActivity";
    public static final String FollowRecordOrderActivity="com.norletor.yuyin.ui.index.order.followrecord.FollowRecordOrderActivity";
    public static final String DetailFollowOrderActivity="com.norletor.yuyin.ui.index.order.detailfollow.DetailFollowOrderActivity";
    public static final String AddCircleActivity="com.norletor.yuyin.ui.index.circle.add.AddCircleActivity";
    public static final String VisitRecordOrderActivity="com.norletor.yuyin.ui.index.order.visitrecord.VisitRecordOrderActivity";
    public static final String DetailCircleActivity="com.norletor.yuyin.ui.index.circle.detail.DetailCircleActivity";
    public static final String SourceListOrderActivity="com.norletor.yuyin.ui.index.order.sourcelist.SourceListOrderActivity";
    public static final String DetailSourceOrderActivity="com.norletor.yuyin.ui.index.order.detailsource.DetailSourceOrderActivity";
    public static final String DetailRefundOrderActivity="com.norletor.yuyin.ui.index.order.detailrefund.DetailRefundOrderActivity";
    public static final String FilterCircleActivity="com.norletor.yuyin.ui.index.circle.filter.FilterCircleActivity";

    /**
     * Work-area screens: announcements, accounts, boards, company configuration, messages,
     * organization, filtering, search and sales ranking. Every one of them lives under the work
     * package.
     */
    public static final String AnnManageWorkActivity="com.norletor.yuyin.ui.index.work.annmanage.AnnManageWorkActivity";

    public static final String AnnouncementWorkActivity="com.norletor.yuyin.ui.index.work.announcement.AnnouncementWorkActivity";
    public static final String AccountManageWorkActivity="com.norletor.yuyin.ui.index.work.accountmanage.AccountManageWorkActivity";
    public static final String BoardManageWorkActivity="com.norletor.yuyin.ui.index.work.boardmanage.BoardManageWorkActivity";
    public static final String CompanyConfigurationWorkActivity="com.norletor.yuyin.ui.index.work.companyconfiguration.CompanyConfigurationWorkActivity";
    public static final String MessageWorkActivity="com.norletor.yuyin.ui.index.work.message.MessageWorkActivity";
    public static final String OrganizationFrameworkWorkActivity="com.norletor.yuyin.ui.index.work.organizationframework.OrganizationFrameworkWorkActivity";
    public static final String BoardInfoWorkActivity="com.norletor.yuyin.ui.index.work.boardinfo.BoardInfoWorkActivity";
    public static final String FilterWorkActivity="com.norletor.yuyin.ui.index.work.filter.FilterWorkActivity";
    public static final String BoardEditWorkActivity="com.norletor.yuyin.ui.index.work.boardedit.BoardEditWorkActivity";
    public static final String EditAccountWorkActivity="com.norletor.yuyin.ui.index.work.editaccount.EditAccountWorkActivity";
    /**
     * Both chat constants point into the same common chat package. The user and group variants are
     * separate activity classes.
     */
    public static final String ChatUserActivity="com.norletor.yuyin.ui.index.common.chat.ChatUserActivity";
    public static final String ChatGroupActivity="com.norletor.yuyin.ui.index.common.chat.ChatGroupActivity";
    public static final String SearchWorkActivity="com.norletor.yuyin.ui.index.work.search.SearchWorkActivity";
    public static final String SellTopWorkActivity="com.norletor.yuyin.ui.index.work.top.SellTopWorkActivity";
    /**
     * Completion and settings screens, which sit outside the order and work groups.
     */
    public static final String CompleteActivity="com.norletor.yuyin.ui.index.common.complete.CompleteActivity";
    public static final String SettingActivity="com.norletor.yuyin.ui.index.setting.SettingActivity";

}
