package o;

import android.accounts.Account;
import android.accounts.IAccountManagerResponse;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * Starts an update-credentials session for one account. Every branch of run makes the same call
 * with the same fields.
 */
class StartUpdateCredentialsSession
  extends AccountManagerService.StartSession
{
  // Shared counters; their parity decides which branch each call takes.
  private static int stateA;
  private static int stateB;
  private static int stateC;
  private static int stateD;
  final Account account;
  final String authTokenType;
  final Bundle loginOptions;
  final AccountManagerService service;
  
  static
  {
    stateD = 1;
    stateB = 1;
    // 0 & 9 is 0 and 0 | 9 is 9, so stateD starts at 9.
    int i = (0 & 9) + (0 | 9);
    // Java's % keeps the dividend's sign, so the counters stay between -127 and 127.
    stateD = i % 128;
  }
  
  StartUpdateCredentialsSession(AccountManagerService service, UserAccounts accounts, IAccountManagerResponse response, String type, boolean expectActivityLaunch, String accountName, boolean authDetailsRequired, boolean updateLastAuthenticatedTime, boolean passwordForwardingAllowed, Account account, String authTokenType, Bundle loginOptions)
  {
    // The qualified super call makes service the enclosing instance of the inherited inner
    // class.
    service.super(accounts, response, type, expectActivityLaunch, accountName, authDetailsRequired, updateLastAuthenticatedTime, passwordForwardingAllowed);
    this.service = service;
    this.account = account;
    int i = stateD + 101;
    stateC = i % 128;
    this.authTokenType = authTokenType;
    this.loginOptions = loginOptions;
    i = stateC + 14 - 1;
    stateD = i % 128;
    if (i % 2 == 0)
    {
      int n = 33 / 0;
    }
  }
  
  public void run()
    throws RemoteException
  {
    int i = stateD;
    // (i & c) + (i | c) equals i + c, so stateC becomes (stateD + 111) % 128.
    int j = (i & 0x6F) + (i | 0x6F);
    stateC = j % 128;
    int k;
    int m;
    int n;
    if (j % 2 == 0)
    {
      int a = stateA;
      k = (a ^ 0x29 | a & 0x29) << 1;
      m = a & ~0x29;
      n = ~a & 0x29;
    }
    else
    {
      int a = stateA;
      k = a ^ 0x7D;
      m = a ^ 0x1A;
      n = a & 0x1A;
    }
    // In the first branch, m | n is a ^ 0x29.
    int shift = n | m;
    i = stateD;
    j = (i & 0x43) + (i | 0x43);
    stateC = j % 128;
    boolean direct;
    if (j % 2 != 0)
    {
      int value = k << shift;
      // Java uses only the low five bits of an int shift count, so 21114 shifts by 26.
      stateB = value >> 21114;
      direct = value >> 5 == 0;
    }
    else
    {
      // ~-shift is shift - 1, so value is k - shift.
      int value = k - ~-shift - 1;
      stateB = value % 128;
      direct = value % 2 == 0;
    }
    if (direct)
    {
      i = stateC;
      // (i | c) * 2 - (i ^ c) also equals i + c.
      j = ((i | 0x29) << 1) - (i ^ 0x29);
      stateD = j % 128;
      if (j % 2 != 0)
      {
        authenticator.startUpdateCredentialsSession(this, account, authTokenType, loginOptions);
        ((StartUpdateCredentialsSession) null).superHashCode();
      }
      else
      {
        authenticator.startUpdateCredentialsSession(this, account, authTokenType, loginOptions);
        ((StartUpdateCredentialsSession) null).superHashCode();
        int z = 36 / 0;
      }
      i = stateD + 43;
      stateC = i % 128;
      return;
    }
    i = stateC;
    j = ((i | 0x25) << 1) - (i ^ 0x25);
    stateD = j % 128;
    i = stateD;
    j = ((i | 0x21) << 1) - (i ^ 0x21);
    stateC = j % 128;
    if (j % 2 != 0)
    {
      authenticator.startUpdateCredentialsSession(this, account, authTokenType, loginOptions);
      int z = 54 / 0;
      return;
    }
    authenticator.startUpdateCredentialsSession(this, account, authTokenType, loginOptions);
  }
  
  protected String describe(long now)
  {
    int i = stateB;
    i = (((i | 0x5F) << 1) - (i ^ 0x5F)) % 128;
    int j = stateD + 107;
    stateC = j % 128;
    if (j % 2 != 0)
    {
      stateA = i;
      int n = ((Object[]) null).length;
    }
    else
    {
      stateA = i;
    }
    Bundle bundle = loginOptions;
    if (bundle != null)
    {
      int m = stateC;
      j = (m & 0x67) + (m | 0x67);
      stateD = j % 128;
      int x = i & ~0x7D | ~i & 0x7D;
      int y = -(-((i & 0x7D) << 1));
      // This is (i ^ 0x7D) + 2 * (i & 0x7D), which equals i + 125, before the remainder.
      stateB = ((x & y) + (y | x)) % 128;
      bundle.keySet();
      j = stateD + 72 - 1;
      stateC = j % 128;
      i = stateB + 115 - 1;
      // (i | -1) << 1 is -2, and -2 - ~i is i - 1, so next is stateB + 113 before the remainder.
      int next = (((i | 0xFFFFFFFF) << 1) - ~i) % 128;
      m = stateD;
      j = ((m | 0x1D) << 1) - (m ^ 0x1D);
      stateC = j % 128;
      stateA = next;
    }
    StringBuilder builder = new StringBuilder();
    i = stateC;
    j = ((i | 0x29) << 1) - (i ^ 0x29);
    stateD = j % 128;
    builder.append(super.describe(now));
    builder.append(", startUpdateCredentialsSession, ");
    i = stateD;
    j = ((i | 0x67) << 1) - (i ^ 0x67);
    stateC = j % 128;
    builder.append(account);
    builder.append(", authTokenType ");
    builder.append(authTokenType);
    builder.append(", loginOptions ");
    i = stateC;
    j = (i & 0x71) + (i | 0x71);
    stateD = j % 128;
    String result;
    int k;
    if (j % 2 != 0)
    {
      result = builder.append(loginOptions).toString();
      k = stateA;
    }
    else
    {
      result = builder.append(loginOptions).toString();
      k = stateA;
      int z = 77 / 0;
    }
    k += 62;
    // Subtracting 0 and then 1 leaves stateA + 61.
    stateB = (k - 0 - 1) % 128;
    i = stateC;
    j = ((i | 0x6F) << 1) - (i ^ 0x6F);
    stateD = j % 128;
    return result;
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}
