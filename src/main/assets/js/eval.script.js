/* Injected by BaseWebKit after a page finishes loading: marks the page as running inside the app. */
(function () {
    if (window.__storeEvalScript) return;
    window.__storeEvalScript = true;
    var event = document.createEvent('Event');
    event.initEvent('storeNativeReady', true, true);
    window.dispatchEvent(event);
})();
