exports.helper = 'ti.appsflyer/lib';
