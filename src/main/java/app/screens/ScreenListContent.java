/*
 * Fills a LazyColumn in a fixed order: a leading fixed entry, the items added by ScreenActions, an
 * AllChannelsItem, a TabSwitchItem when showBanner is set, a second fixed entry, one entry per
 * card, and finally an InstallError entry when the extra count applies. All fields are final and
 * are only read here, so each call to b rebuilds the same sequence from them.
 */
package app.screens;

import java.util.List;

import app.player.RowTypeProvider;

public final class ScreenListContent implements b4.c_2 {
  public final List items;
  public final String title;
  public final b4.c_2 headerContent;
  public final b4.c_2 emptyContent;
  public final b4.c_2 footerContent;
  public final b4.a_2 onAction;
  public final boolean showBanner;
  public final List cards;
  public final int extraCount;
  public final boolean hideExtra;
  public final int selectedIndex;
  public final b4.a_2 onExtraClick;
  public final b4.c_2 onItemClick;
  public final b4.e onClose;

  public ScreenListContent(List items, String title, b4.c_2 headerContent, b4.c_2 emptyContent, b4.c_2 footerContent,
      b4.a_2 onAction, boolean showBanner, List cards, int extraCount, boolean hideExtra, int selectedIndex,
      b4.a_2 onExtraClick, b4.c_2 onItemClick, b4.e onClose) {
    this.items = items;
    this.title = title;
    this.headerContent = headerContent;
    this.emptyContent = emptyContent;
    this.footerContent = footerContent;
    this.onAction = onAction;
    this.showBanner = showBanner;
    this.cards = cards;
    this.extraCount = extraCount;
    this.hideExtra = hideExtra;
    this.selectedIndex = selectedIndex;
    this.onExtraClick = onExtraClick;
    this.onItemClick = onItemClick;
    this.onClose = onClose;
  }

  @Override
  public final Object b(Object value) {
    v.g listScope = (v.g) value;
    c4.k_2.e(listScope, "$this$LazyColumn");
    v.g.N(listScope, null, null, ContentLambdas.lambdaOff, 3);
    long onPrimary = ThemeColors.onPrimaryColor;
    // headerContent, emptyContent and footerContent go to ScreenActions.addItems and are then
    // reused by the entries built after it.
    ScreenActions.addItems(listScope, items, title, onPrimary, headerContent, emptyContent, footerContent, onAction);
    AllChannelsItem allChannels = new AllChannelsItem(selectedIndex, headerContent, emptyContent, footerContent, title);
    v.g.N(listScope, null, null, new Q.a_2(722732521, allChannels, true), 3);
    if (showBanner) {
      TabSwitchItem tabSwitch = new TabSwitchItem(emptyContent, functions.Function0.of(onExtraClick), 0);
      v.g.N(listScope, null, null, new Q.a_2(826243397, tabSwitch, true), 3);
    }
    v.g.N(listScope, null, null, ContentLambdas.lambdaOn, 3);
    // The card count is read once, and the key factory, row type provider and item content each
    // hold the same cardList that count came from.
    IndexedKeyMapper smartIndexedKeys = new IndexedKeyMapper(1);
    List cardList = cards;
    int size = cardList.size();
    SwitchLambda keyFactory = new SwitchLambda(smartIndexedKeys, 15, cardList);
    RowTypeProvider rowType = new RowTypeProvider(28, cardList);
    HttpResponse itemContent = new HttpResponse(cardList, title, onItemClick, headerContent, emptyContent, footerContent, 3);
    listScope.O(size, keyFactory, rowType, new Q.a_2(-1091073711, itemContent, true));
    int extra = extraCount;
    // Example: extraCount 3 with hideExtra false adds an InstallError entry carrying 3, while
    // extraCount 0 or hideExtra true adds nothing.
    if (extra > 0 && !hideExtra) {
      InstallError extraItem = new InstallError(extra, 1, emptyContent, onClose);
      v.g.N(listScope, null, null, new Q.a_2(-1663319698, extraItem, true), 3);
    }
    return N3.p_2.a;
  }
}
