/*
 * Starts an authenticator session for updating an account's credentials and builds a text
 * description of that request. The constructor hands the session settings to the inherited session
 * class and keeps the account, token type and login options. run passes these three values, with
 * this object as the response, to the inherited authenticator's startUpdateCredentialsSession.
 * describe appends them after the inherited description. The four static counters are shared by
 * all instances; the constructor, run and describe each rewrite some of them, and their parity
 * picks the branch taken at each test.
 */
package o;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

class StartUpdateCredentialsSession
  extends AccountManagerService.StartSession
{
  // Shared counters; their parity decides which branch each call takes.
  private static int stateA;
  private static int stateB;
  private static int stateC;
  private static int stateD;
  /**
   * Passed unchanged to the authenticator in run and printed in describe.
   */
  final Account account;
  final String authTokenType;
  final Bundle loginOptions;
  final AccountManagerService service;
  
  static
  {
    stateD = 1;
    stateB = 1;
    // (0 & 9) + (0 | 9) is 0 + 9, so stateD starts at 9.
    int next = (0 & 9) + (0 | 9);
    stateD = next % 128;
  }
  
  StartUpdateCredentialsSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, String accountName, boolean authDetailsRequired, boolean updateLastAuthenticatedTime, boolean passwordForwardingAllowed, Account account, String authTokenType, Bundle loginOptions)
  {
    // The qualified super call makes service the enclosing instance of the inherited inner
    // class.
    service.super(accounts, response, type, expectActivityLaunch, accountName, authDetailsRequired, updateLastAuthenticatedTime, passwordForwardingAllowed);
    this.service = service;
    this.account = account;
    // With stateD at 9, stateC becomes 110; next is then 110 + 13 = 123, odd, so the test below is
    // false.
    int next = stateD + 101;
    stateC = next % 128;
    this.authTokenType = authTokenType;
    this.loginOptions = loginOptions;
    next = stateC + 14 - 1;
    stateD = next % 128;
    if (next % 2 == 0)
    {
      int trap = 33 / 0;
    }
  }
  
  public void run()
    throws RemoteException
  {
    int counter = stateD;
    // (counter & c) + (counter | c) equals counter + c, so stateC becomes (stateD + 111) % 128.
    int next = (counter & 0x6F) + (counter | 0x6F);
    stateC = next % 128;
    int doubled;
    int maskA;
    int maskB;
    // The parity of stateD + 111 picks how doubled and the two masks are formed from stateA.
    if (next % 2 == 0)
    {
      int base = stateA;
      // base ^ 0x29 | base & 0x29 is base | 0x29, so doubled is (base | 41) shifted left by one.
      doubled = (base ^ 0x29 | base & 0x29) << 1;
      maskA = base & ~0x29;
      maskB = ~base & 0x29;
    }
    else
    {
      int base = stateA;
      doubled = base ^ 0x7D;
      maskA = base ^ 0x1A;
      maskB = base & 0x1A;
    }
    // In the first branch, maskA | maskB is base ^ 0x29.
    int shift = maskB | maskA;
    counter = stateD;
    next = (counter & 0x43) + (counter | 0x43);
    stateC = next % 128;
    boolean direct;
    if (next % 2 != 0)
    {
      // Java uses only the low five bits of an int shift count, so a large or negative shift still
      // yields a value.
      int value = doubled << shift;
      // Likewise 21114 & 31 is 26, so this is a shift right by 26.
      stateB = value >> 21114;
      direct = value >> 5 == 0;
    }
    else
    {
      // ~-shift is shift - 1, so value is doubled - shift.
      int value = doubled - ~-shift - 1;
      stateB = value % 128;
      direct = value % 2 == 0;
    }
    // Each path below calls startUpdateCredentialsSession with this as the response object.
    if (direct)
    {
      counter = stateC;
      // (counter | c) * 2 - (counter ^ c) also equals counter + c.
      next = ((counter | 0x29) << 1) - (counter ^ 0x29);
      stateD = next % 128;
      if (next % 2 != 0)
      {
        authenticator.startUpdateCredentialsSession(this, account, authTokenType, loginOptions);
        ((StartUpdateCredentialsSession) null).superHashCode();
      }
      else
      {
        authenticator.startUpdateCredentialsSession(this, account, authTokenType, loginOptions);
        ((StartUpdateCredentialsSession) null).superHashCode();
        int trap = 36 / 0;
      }
      // stateC becomes (stateD + 43) % 128 before returning.
      counter = stateD + 43;
      stateC = counter % 128;
      return;
    }
    counter = stateC;
    // This is stateC + 37, and the next pair adds 33 to stateD in the same way.
    next = ((counter | 0x25) << 1) - (counter ^ 0x25);
    stateD = next % 128;
    counter = stateD;
    next = ((counter | 0x21) << 1) - (counter ^ 0x21);
    stateC = next % 128;
    if (next % 2 != 0)
    {
      authenticator.startUpdateCredentialsSession(this, account, authTokenType, loginOptions);
      int trap = 54 / 0;
      return;
    }
    authenticator.startUpdateCredentialsSession(this, account, authTokenType, loginOptions);
  }
  
  protected String describe(long now)
  {
    int counter = stateB;
    // counter becomes (stateB + 95) % 128, which describe keeps in stateA.
    counter = (((counter | 0x5F) << 1) - (counter ^ 0x5F)) % 128;
    int step = stateD + 107;
    stateC = step % 128;
    if (step % 2 != 0)
    {
      stateA = counter;
      int trap = ((Object[]) null).length;
    }
    else
    {
      stateA = counter;
    }
    Bundle bundle = loginOptions;
    // When there are no login options, the counter updates in this block are skipped and stateA
    // keeps the value set above.
    if (bundle != null)
    {
      int other = stateC;
      step = (other & 0x67) + (other | 0x67);
      stateD = step % 128;
      int mixed = counter & ~0x7D | ~counter & 0x7D;
      int doubled = -(-((counter & 0x7D) << 1));
      // This is (counter ^ 0x7D) + 2 * (counter & 0x7D), which equals counter + 125, before the
      // remainder.
      stateB = ((mixed & doubled) + (doubled | mixed)) % 128;
      bundle.keySet();
      step = stateD + 72 - 1;
      stateC = step % 128;
      counter = stateB + 115 - 1;
      // (counter | -1) << 1 is -2, and -2 - ~counter is counter - 1, so next is stateB + 113
      // before the remainder.
      int next = (((counter | 0xFFFFFFFF) << 1) - ~counter) % 128;
      other = stateD;
      step = ((other | 0x1D) << 1) - (other ^ 0x1D);
      stateC = step % 128;
      stateA = next;
    }
    StringBuilder builder = new StringBuilder();
    counter = stateC;
    step = ((counter | 0x29) << 1) - (counter ^ 0x29);
    stateD = step % 128;
    // The inherited description comes first, so the result reads "<base>,
    // startUpdateCredentialsSession, <account>, authTokenType <type>, loginOptions <options>".
    builder.append(super.describe(now));
    builder.append(", startUpdateCredentialsSession, ");
    counter = stateD;
    step = ((counter | 0x67) << 1) - (counter ^ 0x67);
    stateC = step % 128;
    builder.append(account);
    builder.append(", authTokenType ");
    builder.append(authTokenType);
    builder.append(", loginOptions ");
    counter = stateC;
    step = (counter & 0x71) + (counter | 0x71);
    stateD = step % 128;
    String result;
    int value;
    if (step % 2 != 0)
    {
      // StringBuilder.append writes "null" for a null Bundle, so a missing options object still
      // yields a string.
      result = builder.append(loginOptions).toString();
      value = stateA;
    }
    else
    {
      result = builder.append(loginOptions).toString();
      value = stateA;
      int trap = 77 / 0;
    }
    value += 62;
    // stateB becomes (stateA + 61) % 128.
    stateB = (value - 0 - 1) % 128;
    counter = stateC;
    step = ((counter | 0x6F) << 1) - (counter ^ 0x6F);
    stateD = step % 128;
    return result;
  }
  
  /**
   * Calls the superclass hashCode directly, bypassing any override in this class.
   */
  private int superHashCode()
  {
    return super.hashCode();
  }
}
