package business.util.operlog;

/**
 * 日志结算查询条件, OperLogMgnt.getSettlesByPeriod (尚未实现) 的参数类型
 */
public class OperLogSettleInfo
{
}
