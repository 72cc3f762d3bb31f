exports.helper = 'ti.intercom/lib';
