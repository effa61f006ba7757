package app.ui;

/**
 * Clicks of the popups and the drawer menu, handled by MainActivity.
 */
public interface PopupCallbacks {
    void onNoticeConfirm();

    void onNoticeClose();

    void onInputCancel();

    void onInputSubmit(String text);

    void onRatingAfterMarket();

    void onFinishRatingMarket();

    void onFeedback();

    void onShare();

    void onRatingMarket();

    void onRatingBeforeAccept();

    void onExit();

    void onUpdateLink();

    void onRatingSubmit();

    void onRatingClose();
}
