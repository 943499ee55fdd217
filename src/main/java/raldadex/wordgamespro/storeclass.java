/*
 * Wraps in-app billing for the calling module and reports what the user owns. After _initialize,
 * BillingManager3 raises "manager"-prefixed events on this object. A supported-billing event leads
 * to an owned-products query, whose result calls the caller's No_Purchased_Features or
 * Enable_Purchased_Features. Purchases start in _purchase_item and finish in
 * _manager_purchasecompleted. _storeready, _purchasedids and _callingmod are shared across these
 * events, and _initialize must run before any of them.
 */
package raldadex.wordgamespro;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class storeclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is shared by every instance; only the first instance fills it, and later
     * instances reuse the same sub table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // BA is created once per instance; later calls skip setup but still rerun class globals
        // below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "raldadex.wordgamespro.storeclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which replaces the lists and clears the flags, so
        // every initialize discards earlier state.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", raldadex.wordgamespro.storeclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.inappbilling3.BillingManager3 _manager = null;
public anywheresoftware.b4a.objects.collections.List _products = null;
public anywheresoftware.b4a.objects.collections.List _idlist = null;
public anywheresoftware.b4a.objects.collections.List _prices = null;
public String _googleplayid = "";
public String _title = "";
public anywheresoftware.b4a.objects.collections.List _purchasedids = null;
public Object _callingmod = null;
public boolean _storeready = false;
public boolean _subscriptionsupported = false;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public raldadex.wordgamespro.main _main = null;
public raldadex.wordgamespro.db _db = null;
public raldadex.wordgamespro.misc _misc = null;
public raldadex.wordgamespro.statemanager _statemanager = null;
public raldadex.wordgamespro.labelsextra _labelsextra = null;
public raldadex.wordgamespro.starter _starter = null;
public raldadex.wordgamespro.wordmemory _wordmemory = null;
public raldadex.wordgamespro.verbalconcepts _verbalconcepts = null;
public raldadex.wordgamespro.gp_lba _gp_lba = null;
public raldadex.wordgamespro.vocabularystar _vocabularystar = null;
public raldadex.wordgamespro.wordmemory2 _wordmemory2 = null;
public raldadex.wordgamespro.memoryflow2 _memoryflow2 = null;
public raldadex.wordgamespro.storeactivity _storeactivity = null;
public raldadex.wordgamespro.scoresync _scoresync = null;
public raldadex.wordgamespro.unscramble _unscramble = null;
public raldadex.wordgamespro.speedtrivia _speedtrivia = null;
public raldadex.wordgamespro.triviapower _triviapower = null;
public raldadex.wordgamespro.wordprefixes _wordprefixes = null;
public raldadex.wordgamespro.similaritiesscramble _similaritiesscramble = null;
public raldadex.wordgamespro.abstraction2 _abstraction2 = null;
public raldadex.wordgamespro.decrypt _decrypt = null;
public raldadex.wordgamespro.vocabularypower2 _vocabularypower2 = null;
public raldadex.wordgamespro.wordup _wordup = null;
public raldadex.wordgamespro.gamefiles _gamefiles = null;
public raldadex.wordgamespro.unusedstimuli _unusedstimuli = null;
public raldadex.wordgamespro.occasionalreminders _occasionalreminders = null;
public raldadex.wordgamespro.reminder _reminder = null;
public raldadex.wordgamespro.howto _howto = null;
public raldadex.wordgamespro.instructionsactivity _instructionsactivity = null;
public String  _class_globals() throws Exception{
_manager = new anywheresoftware.b4a.inappbilling3.BillingManager3();
_products = new anywheresoftware.b4a.objects.collections.List();
_idlist = new anywheresoftware.b4a.objects.collections.List();
_prices = new anywheresoftware.b4a.objects.collections.List();
_googleplayid = "";
_title = "";
_purchasedids = new anywheresoftware.b4a.objects.collections.List();
_callingmod = new Object();
_storeready = __c.False;
_subscriptionsupported = __c.False;
return "";
}
/**
 * innerInitialize must come first because it resets _callingmod and _googleplayid; setting them
 * earlier would lose them. The "manager" prefix binds billing events to the manager_ subs below.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _mod,String _googlekey) throws Exception{
innerInitialize(_ba);
_callingmod = _mod;
_googleplayid = _googlekey;
__c.Log("initializing key="+_googleplayid);
_manager.Initialize(ba,"manager",_googleplayid);
_manager.setDebugLogging(__c.True);
return "";
}
public String  _manager_billingsupported(boolean _supported,String _errormessage) throws Exception{
_subscriptionsupported = _supported;
__c.Log("in store module");
__c.Log(BA.ObjectToString(_supported)+", "+_errormessage);
__c.Log("Subscriptions supported: "+BA.ObjectToString(_manager.getSubscriptionsSupported()));
_storeready = _supported;
// Owned products are only requested when billing is supported; otherwise the caller receives
// neither feature callback.
if (_supported) { 
_manager.GetOwnedProducts(ba);
 };
return "";
}
public String  _manager_ownedproducts(boolean _success,anywheresoftware.b4a.objects.collections.Map _purchases) throws Exception{
int _i = 0;
boolean _purchased = false;
anywheresoftware.b4a.inappbilling3.BillingManager3.Prchase _prch = null;
__c.Log(BA.ObjectToString(_success));
_storeready = _success;
// Reinitialized on every result, so a repeated query replaces the list instead of appending to it.
_purchasedids.Initialize();
_purchased = __c.False;
if (_success) { 
__c.Log(BA.ObjectToString(_purchases));
{
final int step9 = 1;
// For an empty map, limit9 is -1 and the loop body never runs, so _purchased stays false.
final int limit9 = (int) (_purchases.getSize()-1);
_i = (int) (0) ;
for (;(step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9) ;_i = ((int)(0 + _i + step9)) ) {
_prch = (anywheresoftware.b4a.inappbilling3.BillingManager3.Prchase)(_purchases.Get(_purchases.GetKeyAt(_i)));
__c.Log(_prch.getProductId()+", "+"Purchased? "+BA.ObjectToString((_prch.getPurchaseState()==_prch.PURCHASE_STATE_PURCHASED)));
// The payload is stored for every entry, whatever its state. Three entries with one purchased
// still add three payloads and set _purchased.
_purchasedids.Add((Object)(_prch.getDeveloperPayload()));
if (_prch.getPurchaseState()==_prch.PURCHASE_STATE_PURCHASED) { 
_purchased = __c.True;
 };
 }
};
 };
// A failed query skips the loop, so it also ends here and reports no purchased features.
if (_purchased==__c.False) { 
 // no purchased features
__c.CallSubNew(ba,_callingmod,"No_Purchased_Features");
 }else {
__c.CallSubNew2(ba,_callingmod,"Enable_Purchased_Features",(Object)(_purchasedids));
 };
return "";
}
public String  _manager_purchasecompleted(boolean _success,anywheresoftware.b4a.inappbilling3.BillingManager3.Prchase _prch) throws Exception{
// The list is initialized here only if it is not already.
if (__c.Not(_purchasedids.IsInitialized())) { 
_purchasedids.Initialize();};
if (_success) { 
// The Prchase object itself is added here, whereas the owned-products path adds developer
// payloads, so the list can hold mixed types.
_purchasedids.Add((Object)(_prch));
// On success the message is shown and then the app exits. A failed purchase changes nothing.
__c.Msgbox(BA.ObjectToCharSequence("Purchase completed. Restart Word Games to access all features."),BA.ObjectToCharSequence("Completed"),getActivityBA());
__c.ExitApplication();
 };
return "";
}
public String  _purchase_item(String _p,String _devpayload) throws Exception{
// "inapp" is the product type sent with the request. The payload given here is what
// getDeveloperPayload returns later in _manager_ownedproducts.
_manager.RequestPayment(ba,_p,"inapp",_devpayload);
return "";
}
/**
 * The parameter shadows the field, hence this._title. _purchasedids here is a String that is
 * passed through unchanged, not the list field.
 */
public String  _start_store(String _title,String _purchasedids) throws Exception{
this._title = _title;
// CallSubDelayed3 delivers the call to the store activity's Start_Store with both strings.
__c.CallSubDelayed3(ba,(Object)(_storeactivity.getObject()),"Start_Store",(Object)(_title),(Object)(_purchasedids));
return "";
}
/**
 * Only START_STORE can be called by name; any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// subs that can be called by name
if (BA.fastSubCompare(sub, "START_STORE"))
	return _start_store((String) args[0], (String) args[1]);
return BA.SubDelegator.SubNotFound;
}
}
