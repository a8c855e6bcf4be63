package com.example.guominyizhuapp.activity.will.selfbook.bean;

/**
 * 自书遗嘱编辑页用的两份初始数据（NewSelfDataBean 的 JSON）。十类财产按固定顺序排列：
 * 0 不动产、1 存款、2 车辆、3 债权或债券、4 上市公司股票、5 非上市公司股权、6 贵重物品、7 理财产品、
 * 8 知识产权、9 其它财产；store_name 与选择财产类型页返回的“财产类型:xx”一致，保存时按它归类。
 */
public class ReturnZishuBean {

    /**
     * 已有自书遗嘱时的骨架：各组的名称和条目由服务端返回的十个列表按下标填入。
     */
    public static String shoppingCarData = "{\"code\":200,\"datas\":["
            + "{\"store_id\":\"1\",\"store_name\":\"财产类型:不动产\",\"isSelect_shop\":false,\"goods\":[]},"
            + "{\"store_id\":\"2\",\"store_name\":\"财产类型:存款\",\"isSelect_shop\":false,\"goods\":[]},"
            + "{\"store_id\":\"3\",\"store_name\":\"财产类型:车辆\",\"isSelect_shop\":false,\"goods\":[]},"
            + "{\"store_id\":\"4\",\"store_name\":\"财产类型:债权或债券\",\"isSelect_shop\":false,\"goods\":[]},"
            + "{\"store_id\":\"5\",\"store_name\":\"财产类型:上市公司股票\",\"isSelect_shop\":false,\"goods\":[]},"
            + "{\"store_id\":\"6\",\"store_name\":\"财产类型:非上市公司股权\",\"isSelect_shop\":false,\"goods\":[]},"
            + "{\"store_id\":\"7\",\"store_name\":\"财产类型:贵重物品\",\"isSelect_shop\":false,\"goods\":[]},"
            + "{\"store_id\":\"8\",\"store_name\":\"财产类型:理财产品\",\"isSelect_shop\":false,\"goods\":[]},"
            + "{\"store_id\":\"9\",\"store_name\":\"财产类型:知识产权\",\"isSelect_shop\":false,\"goods\":[]},"
            + "{\"store_id\":\"10\",\"store_name\":\"财产类型:其它财产\",\"isSelect_shop\":false,\"goods\":[]}"
            + "]}";

    /**
     * 新写自书遗嘱时的模板：十类财产各带一条待填写的示例内容。
     */
    public static String shoppingCarData2 = "{\"code\":200,\"datas\":["
            + "{\"store_id\":\"1\",\"store_name\":\"财产类型:不动产\",\"isSelect_shop\":false,\"goods\":["
            + "{\"id\":\"\",\"sort\":\"\",\"name\":\"\",\"content\":\"我有一处不动产，位于（不动产地址），产权证编号是（产权证编号），产权人姓名是（产权人姓名），共有产权人有（共有产权人姓名，可填写多个），建筑面积为（面积）（单位）。在我身故后，由（张三）（百分数）%，其他人不继承\",\"isSelect\":false}]},"
            + "{\"store_id\":\"2\",\"store_name\":\"财产类型:存款\",\"isSelect_shop\":false,\"goods\":["
            + "{\"id\":\"\",\"sort\":\"\",\"name\":\"\",\"content\":\"我有一笔存款，存放于（开户银行名称），账号是（银行账号），户名是（户名），金额为（金额）元。在我身故后，由（张三）（百分数）%，其他人不继承\",\"isSelect\":false}]},"
            + "{\"store_id\":\"3\",\"store_name\":\"财产类型:车辆\",\"isSelect_shop\":false,\"goods\":["
            + "{\"id\":\"\",\"sort\":\"\",\"name\":\"\",\"content\":\"我有一辆车辆，品牌型号是（品牌型号），车牌号码是（车牌号码），登记所有人是（所有人姓名）。在我身故后，由（张三）（百分数）%，其他人不继承\",\"isSelect\":false}]},"
            + "{\"store_id\":\"4\",\"store_name\":\"财产类型:债权或债券\",\"isSelect_shop\":false,\"goods\":["
            + "{\"id\":\"\",\"sort\":\"\",\"name\":\"\",\"content\":\"我有一笔债权或债券，债务人是（债务人姓名或名称），（债券名称及编号），金额为（金额）元。在我身故后，由（张三）（百分数）%，其他人不继承\",\"isSelect\":false}]},"
            + "{\"store_id\":\"5\",\"store_name\":\"财产类型:上市公司股票\",\"isSelect_shop\":false,\"goods\":["
            + "{\"id\":\"\",\"sort\":\"\",\"name\":\"\",\"content\":\"我有上市公司股票，开户证券公司是（证券公司名称），证券账号是（证券账号），股票名称是（股票名称），数量为（股数）股。在我身故后，由（张三）（百分数）%，其他人不继承\",\"isSelect\":false}]},"
            + "{\"store_id\":\"6\",\"store_name\":\"财产类型:非上市公司股权\",\"isSelect_shop\":false,\"goods\":["
            + "{\"id\":\"\",\"sort\":\"\",\"name\":\"\",\"content\":\"我有非上市公司股权，公司名称是（公司名称），统一社会信用代码是（信用代码），我持有的股权比例为（持股比例）%。在我身故后，由（张三）（百分数）%，其他人不继承\",\"isSelect\":false}]},"
            + "{\"store_id\":\"7\",\"store_name\":\"财产类型:贵重物品\",\"isSelect_shop\":false,\"goods\":["
            + "{\"id\":\"\",\"sort\":\"\",\"name\":\"\",\"content\":\"我有一件贵重物品，名称是（物品名称），存放于（存放地点），数量为（数量）（单位）。在我身故后，由（张三）（百分数）%，其他人不继承\",\"isSelect\":false}]},"
            + "{\"store_id\":\"8\",\"store_name\":\"财产类型:理财产品\",\"isSelect_shop\":false,\"goods\":["
            + "{\"id\":\"\",\"sort\":\"\",\"name\":\"\",\"content\":\"我有一份理财产品，购买机构是（机构名称），产品名称是（产品名称），账号是（理财账号），金额为（金额）元。在我身故后，由（张三）（百分数）%，其他人不继承\",\"isSelect\":false}]},"
            + "{\"store_id\":\"9\",\"store_name\":\"财产类型:知识产权\",\"isSelect_shop\":false,\"goods\":["
            + "{\"id\":\"\",\"sort\":\"\",\"name\":\"\",\"content\":\"我有一项知识产权，名称是（知识产权名称），类型是（专利/商标/著作权），登记号是（登记号或证书编号）。在我身故后，由（张三）（百分数）%，其他人不继承\",\"isSelect\":false}]},"
            + "{\"store_id\":\"10\",\"store_name\":\"财产类型:其它财产\",\"isSelect_shop\":false,\"goods\":["
            + "{\"id\":\"\",\"sort\":\"\",\"name\":\"\",\"content\":\"我有其它财产，名称是（财产名称），位于（财产所在地），数量为（数量）（单位）。在我身故后，由（张三）（百分数）%，其他人不继承\",\"isSelect\":false}]}"
            + "]}";
}
