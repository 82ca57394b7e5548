package o;

/**
 * The rider's savings account as the 0x8c reply gives it: withdrawal status ("N": view only),
 * bank code, account number, holder, balance, the most that may be withdrawn, memo, product code
 * and whether the holder's real name is already confirmed ("Y").
 */
public class AccountInfo {
    public String status = "";
    public String bankCode = "";
    public String accountNumber = "";
    public String holderName = "";
    public String balance = "";
    public String maxAmount = "";
    public String memo = "";
    public String productCode = "";
    public String confirmed = "";
}
