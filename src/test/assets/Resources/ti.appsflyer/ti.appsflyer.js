exports.id = 'ti.appsflyer';
