package com.garrilix.common.bean

/** 只关心成功与否的接口结果 */
class BaseRequestModel
