exports.id = 'ti.widgetkit';
